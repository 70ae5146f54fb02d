package ads;

import h3.h_2;

import i3.d_2;

public final class NativeResultListener extends h_2 {

    public NativeResultListener() {

    }

    @Override
    public void c(d_2 nativeResultAd) {
        // The ad is stored before notifying, so onAdUpdated sees the new nativeResultAd.
        AdManager.nativeResultAd = nativeResultAd;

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
