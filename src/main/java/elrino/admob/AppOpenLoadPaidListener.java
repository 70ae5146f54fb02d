/*
 * One class serves three callback interfaces, and each reads the two stored objects as different
 * types. As a paid-event listener it expects an AppOpenLoadCallback and its AppOpenAd, and reports
 * revenue with code 5. invoke passes the two objects and its argument to a static helper. onReady
 * forwards the provider to both objects in turn.
 */
package elrino.admob;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;

import deferred.LazyValue;
import deferred.ValueProvider;
import tracking.AdTracker;

public final class AppOpenLoadPaidListener implements OnPaidEventListener,
    com.applovin.exoplayer2.l.p_2.a,
    LazyValue.ReadyHandler {

    /**
     * The type of target and extra depends on which interface method is called; a mismatch throws
     * ClassCastException.
     */
    public final Object target;
    public final Object extra;

    @Override
    public void onPaidEvent(AdValue adValue) {
        AppOpenLoadCallback callback = (AppOpenLoadCallback) target;
        AppOpenAd ad = (AppOpenAd) extra;

        // The context comes through the owner's manager, while the unit id and mediation adapter
        // class name come from the ad itself.
        AdTracker.trackPaidEvent(callback.manager.i.getApplicationContext(), adValue, ad.getAdUnitId(), ad.getResponseInfo().getMediationAdapterClassName(), 5);
    }

    @Override
    public void invoke(Object o) {
        com.applovin.exoplayer2.a.a.E((com.applovin.exoplayer2.a.b_2.a) target, (String) extra, (com.applovin.exoplayer2.a.b_2) o);
    }

    public AppOpenLoadPaidListener(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }

    /**
     * target is notified before extra.
     */
    @Override
    public void onReady(ValueProvider provider) {
        ((LazyValue.ReadyHandler) target).onReady(provider);
        ((LazyValue.ReadyHandler) extra).onReady(provider);
    }
}
