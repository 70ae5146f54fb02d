package ads;

import h3.h_2;

import i3.d_2;

public final class NativeResultHighListener extends h_2 {

    public NativeResultHighListener() {

    }

    @Override
    public void c(d_2 nativeResultHighAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new nativeResultHighAd.
        AdManager.nativeResultHighAd = nativeResultHighAd;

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
