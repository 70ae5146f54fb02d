package adsmodel;

import com.google.android.gms.ads.nativead.NativeAd;

/** A loaded native ad and the layout it is shown in. */
public class NativeAdHolder {
    public final NativeAd nativeAd;
    public final int layoutRes;

    public NativeAdHolder(NativeAd nativeAd, int layoutRes) {
        this.nativeAd = nativeAd;
        this.layoutRes = layoutRes;
    }
}
