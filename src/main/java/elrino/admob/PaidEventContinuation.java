/*
 * Another two-object holder whose meaning depends on the interface used. As a task continuation,
 * target and extra are a Context and an Intent. On Android O or later, a result of 402 is replaced
 * by a sendToService task mapped with ResultMapper(7); otherwise the original task is returned. As
 * a paid-event listener, they are a BannerAdListener and its AdView, and revenue is tracked with
 * banner code 1.
 */
package elrino.admob;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import messaging.BroadcastProcessor;
import messaging.DirectExecutor;
import taskutil.ResultMapper;
import tracking.AdTracker;

public final class PaidEventContinuation implements OnPaidEventListener, Continuation {
    public final Object target;
    public final Object extra;

    @Override
    public final Object then(Task task) {
        Context context = (Context) target;
        Intent intent = (Intent) extra;
        Object lock = BroadcastProcessor.lock;
        // On Android O and later a 402 result is handed on to sendToService
        return PlatformVersion.isAtLeastO() && ((Integer) task.getResult()).intValue() == 402
                ? BroadcastProcessor.sendToService(context, intent).continueWith(new DirectExecutor(), new ResultMapper(7)) : task;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        BannerAdListener bannerAdListener = (BannerAdListener) target;
        AdView adView = (AdView) extra;
        Log.d("ElrinoAdmob", "OnPaidEvent banner:" + adValue.getValueMicros());
        // The context comes from the listener's manager, and the unit id from the AdView itself.
        AdTracker.trackPaidEvent(bannerAdListener.manager.context, adValue, adView.getAdUnitId(), adView.getResponseInfo().getMediationAdapterClassName(), 1);
    }

    public PaidEventContinuation(Object target, Object extra) {
        this.target = target;
        this.extra = extra;
    }
}
