package ads;

import h3.h_2;

import i3.d_2;

public final class OpenAdListener extends h_2 {

    public OpenAdListener() {

    }

    @Override
    public void c(d_2 openAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new openAd.
        AdManager.openAd = openAd;

        if (AdManager.listener != null) {
            AdManager.listener.onAdUpdated();
        }
    }

    @Override
    public void a() {
        if (AdManager.listener != null) {
            AdManager.listener.onAdHidden();
        }
    }

}
