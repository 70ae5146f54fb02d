/*
 * Follows whether the app is in the background from activity start and stop events, and pushes
 * each change to every session listed by a.a().b() and to one optional listener. a(Context)
 * registers the callbacks, b() starts reporting and pushes foreground at once, and c() stops
 * reporting and drops the listener.
 */
package com.iab.omid.library.applovin.b;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

public class b_2 implements Application.ActivityLifecycleCallbacks
{
    // true while the app is treated as being in the background
    private boolean c;
    // true between b() and c()
    private boolean b;
    // receives state changes while started
    private a d;

    @SuppressLint("StaticFieldLeak")
    private static b_2 a_4 = new b_2();

    private b_2() {}

    public static b_2 a() {
        return a_4;
    }

    /**
     * Acts only on a real change. While b is false the new value is stored but no one is told, and
     * b() later resets it. The listener gets the inverse, so true means foreground.
     */
    private void a(boolean background)
    {
        if (c != background) {
            c = background;
            if (b) {
                e();
                a listener = this.d;
                if (listener != null) {
                    listener.a(!background);
                }
            }
        }
    }

    private void e()
    {
        boolean foreground = !c;
        for (com.iab.omid.library.applovin.adsession.a session : com.iab.omid.library.applovin.b.a.a().b()) {
            session.getAdSessionStatePublisher().a(foreground);
        }
    }

    /**
     * Any context that is not an Application is ignored without error, so no activity events will
     * arrive.
     */
    public void a(@NonNull Context context)
    {
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
        }
    }

    public void a(a listener) {
        this.d = listener;
    }

    public void b()
    {
        b = true;
        c = false;
        // Pushes foreground even if c was already false, because a(boolean) skips unchanged
        // values.
        e();
    }

    public void c()
    {
        b = false;
        c = false;
        // The callbacks stay registered, so later events only update c until b() runs again.
        d = null;
    }

    @RequiresApi(api = 16)
    public ActivityManager.RunningAppProcessInfo d()
    {
        ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(runningAppProcessInfo);
        return runningAppProcessInfo;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        a(false);
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
        // 100 is RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        boolean inBackground = d().importance != 100;
        // A stop counts as background only when the process is not foreground and no session whose
        // f() is true has a view holding window focus. An importance of 100 always gives a(false),
        // whatever the sessions report.
        boolean noSessionHasFocus = true;
        for (com.iab.omid.library.applovin.adsession.a session : com.iab.omid.library.applovin.b.a.a().c()) {
            if (!session.f()) {
                continue;
            }
            View view = session.e();
            if (view != null && view.hasWindowFocus()) {
                noSessionHasFocus = false;
            }
        }
        a(inBackground && noSessionHasFocus);
    }

    public interface a {
        void a(boolean foreground);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityPaused(Activity activity) {}
    @Override
    public void onActivityResumed(Activity activity) {}
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override
    public void onActivityDestroyed(Activity activity) {}
}
