/*
 * Runs one of three unrelated tasks chosen by type, with first, second and third cast to whatever
 * that task needs. Type 0 shows the manager's s or t app-open ad through k, but only when A is
 * unset and that ad's state is x or z. Type 1 sends an install event once per application id and
 * records it in preferences. Any other type delivers an HTTP response, or a cancellation failure,
 * to a callback.
 */
package elrino.admob;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.ads.control.admob.AppOpenManager;

import java.io.IOException;

import ads.AdCallback;
import appevents.OnDeviceEvents;
import appevents.RemoteEventService;
import collect.EmptyItems;
import crash.CrashGuard;
import http.ExecutorCalls;
import http.HttpResponse;
import http.ResponseCallback;

public final class MultiTaskRunner implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * type comes last in the constructor. Objects of the wrong type for the chosen case throw
     * ClassCastException only when run executes.
     */
    public MultiTaskRunner(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        String message;
        switch (type) {
            case 0:
                // Falls back to whichever splash app-open ad is ready
                AppOpenManager manager = (AppOpenManager) first;
                AppCompatActivity activity = (AppCompatActivity) second;
                AdCallback adCallback = (AdCallback) third;
                // Once A is set, this task shows nothing.
                if (manager.A) {
                    return;
                }
                // s wins over t. For example, if s is loaded and u equals z, s is assigned to d
                // and shown even if t is also ready.
                if (manager.s != null && (manager.u == manager.x || manager.u == manager.z)) {
                    manager.d = manager.s;
                    manager.k(activity, adCallback);
                    message = "onCheckShowAppOpenSplashWhenFail: vao 1";
                } else if (manager.t != null && (manager.v == manager.x || manager.v == manager.z)) {
                    manager.d = manager.t;
                    manager.k(activity, adCallback);
                    message = "onCheckShowAppOpenSplashWhenFail: vao 2";
                } else {
                    // When neither ad qualifies, nothing is shown and nothing is logged.
                    return;
                }
                Log.d("AppOpenSplash", message);
                return;
            case 1:
                // Sends the install event once per application id
                Context context = (Context) first;
                String preferencesName = (String) second;
                String applicationId = (String) third;
                OnDeviceEvents onDeviceEvents = OnDeviceEvents.instance;
                // If CrashGuard has blocked OnDeviceEvents, the task does nothing.
                if (CrashGuard.isBlocked(OnDeviceEvents.class)) {
                    return;
                }
                try {
                    SharedPreferences sharedPreferences = context.getSharedPreferences(preferencesName, 0);
                    // The key includes the application id, so each id is tracked on its own. For
                    // example, id app1 gives the key pingForOnDeviceapp1.
                    String key = "pingForOnDevice" + applicationId;
                    // A missing value reads as 0, which means the event has not been sent yet.
                    if (sharedPreferences.getLong(key, 0L) == 0) {
                        RemoteEventService remoteEventService = RemoteEventService.instance;
                        if (!CrashGuard.isBlocked(RemoteEventService.class)) {
                            try {
                                RemoteEventService.instance.sendEvents(RemoteEventService.EventType.MOBILE_APP_INSTALL, applicationId, EmptyItems.INSTANCE);
                            } catch (Throwable th) {
                                CrashGuard.handle(RemoteEventService.class, th);
                            }
                        }
                        // The timestamp is written even when RemoteEventService is blocked or
                        // sending threw, so the event is never retried on later runs.
                        SharedPreferences.Editor edit = sharedPreferences.edit();
                        edit.putLong(key, System.currentTimeMillis());
                        edit.apply();
                    }
                    return;
                } catch (Throwable th2) {
                    CrashGuard.handle(OnDeviceEvents.class, th2);
                    return;
                }
            default:
                // Delivers the response unless the call was canceled meanwhile
                ExecutorCalls.ExecutorCall.ForwardingCallback forwarding = (ExecutorCalls.ExecutorCall.ForwardingCallback) first;
                ResponseCallback callback = (ResponseCallback) second;
                HttpResponse response = (HttpResponse) third;
                // Cancellation is checked at delivery time, so a call cancelled after its response
                // arrived is reported as an IOException with the message Canceled.
                if (forwarding.this$0.delegate.isCanceled()) {
                    callback.onFailure(forwarding.this$0, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(forwarding.this$0, response);
                    return;
                }
        }
    }
}
