/*
 * Uses the same two-object pattern as AppOpenLoadPaidListener, but for the load callback inside
 * AppOpenManager. Paid events of an app-open ad go to AdTracker with code 5, using the application
 * context reached through the callback's enclosing AppOpenManager. invoke hands its argument and
 * both objects to a static helper.
 */
package elrino.admob;

import com.ads.control.admob.AppOpenManager$b;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import tracking.AdTracker;

public final class AppOpenPaidEventListener implements OnPaidEventListener,
    com.applovin.exoplayer2.l.p_2.a {
    public final Object target;
    public final Object extra;

    @Override
    public void onPaidEvent(AdValue adValue) {
        // target must be the AppOpenManager$b instance and extra its AppOpenAd, or these casts
        // throw.
        AppOpenManager$b loadCallback = (AppOpenManager$b) target;
        AppOpenAd ad = (AppOpenAd) extra;
        AdTracker.trackPaidEvent(loadCallback.this$0.i.getApplicationContext(), adValue, ad.getAdUnitId(), ad.getResponseInfo().getMediationAdapterClassName(), 5);
    }

    @Override
    public void invoke(Object o) {
        com.applovin.exoplayer2.a.a.j0((com.applovin.exoplayer2.a.b_2.a) target, (com.applovin.exoplayer2.c.e_2) extra, (com.applovin.exoplayer2.a.b_2) o);
    }

    public AppOpenPaidEventListener(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }
}
