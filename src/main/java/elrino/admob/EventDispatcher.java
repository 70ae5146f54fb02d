/*
 * Implements several unrelated callback interfaces with one class. Each instance carries a target
 * and an argument whose types depend on the role it is created for. Each interface method casts
 * both fields to the types that role expects, so an instance passed to the wrong interface fails
 * with a ClassCastException. Only invoke reads kind. The other methods ignore kind entirely.
 */
package elrino.admob;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.appcompat.widget.o1_2;

import com.applovin.exoplayer2.am;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Set;

import q5.m0_2;
import tracking.AdTracker;

public final class EventDispatcher implements OnPaidEventListener, com.applovin.exoplayer2.l.p_2.a, t5.g_2.a, c8.q_2.a, OnCompleteListener {
    /**
     * Read only by invoke: 1 selects the first branch, and any other value falls through to the
     * second.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Runs each step only when i6.a.b returns false for its class or object. Any throwable from a
     * step goes to i6.a.a instead of escaping, so a failure disables the work rather than crashing
     * the caller.
     */
    public final void a() {
        com.facebook.internal.o_2 settings = (com.facebook.internal.o_2) this.target;
        String appId = (String) this.argument;
        t5.b_2 logger = t5.b_2.a_4;
        if (!i6.a.b(t5.b_2.class)) {
            try {
                // A null settings object counts as disabled, the same as h being false.
                boolean shouldEnable = settings != null && settings.h;
                q5.r_2 rConfig = q5.r_2.a_4;
                m0_2 m0 = m0_2.a_4;
                // Stays false when the guard skips the m0_2 block or when d or h.a() throws, which
                // blocks the start below.
                boolean checkPassed = false;
                if (!i6.a.b(m0_2.class)) {
                    try {
                        m0_2.a_4.d();
                        checkPassed = m0_2.h.a();
                    } catch (Throwable th) {
                        i6.a.a(m0_2.class, th);
                    }
                }
                if (shouldEnable && checkPassed) {
                    final t5.b_2 sdk = t5.b_2.a_4;
                    sdk.getClass();
                    if (!i6.a.b(sdk)) {
                        try {
                            // start only once
                            if (!t5.b_2.h) {
                                t5.b_2.h = true;
                                // The static h flag is set before the task is queued, so later
                                // calls skip the queueing.
                                q5.r_2.c().execute(new o1_2(appId, 3));
                            }
                        } catch (Throwable th2) {
                            i6.a.a(sdk, th2);
                        }
                    }
                }
            } catch (Throwable th3) {
                i6.a.a(t5.b_2.class, th3);
            }
        }
    }

    @Override
    public final Object apply(Object o) {
        c8.q_2 store = (c8.q_2) this.target;
        v7.s eventFilter = (v7.s) this.argument;
        SQLiteDatabase db = (SQLiteDatabase) o;
        ArrayList list = store.x(db, eventFilter, store.f.c());
        s7.d_2[] eventTypes = s7.d_2.values();
        for (s7.d_2 eventType : eventTypes) {
            // The filter's own type was already loaded by the first query, so it is skipped here
            // to avoid duplicate rows.
            if (eventType != eventFilter.d()) {
                final int limit = store.f.c() - list.size();
                if (limit <= 0) {
                    break;
                }
                final ArrayList dbEvents = store.x(db, eventFilter.e(eventType), limit);
                list.addAll(dbEvents);
            }
        }
        final HashMap metadata = new HashMap();
        // Builds one IN clause from every collected id, so all metadata is read in a single query;
        // ids 4 and 9 give "event_id IN (4,9)".
        final StringBuilder ids = new StringBuilder("event_id IN (");
        for (int k = 0; k < list.size(); k++) {
            ids.append(((c8.j_2) list.get(k)).b());
            if (k < list.size() - 1) {
                ids.append(',');
            }
        }
        ids.append(')');
        Cursor cursor = db.query("event_metadata",
                new String[] { "event_id", "name", "value" },
                ids.toString(), null, null, null, null);
        u0.b_2 metadataReader = new u0.b_2(metadata);
        c8.q_2.z(cursor, metadataReader);
        // set replaces each event in place, so the list keeps the order in which the events were
        // loaded.
        final ListIterator it = list.listIterator();
        while (it.hasNext()) {
            c8.j_2 event = (c8.j_2) it.next();
            if (metadata.containsKey(event.b())) {
                final v7.h_2.a metadataBuilder = event.a().i();
                for (c8.q_2.b_2 md : (Set<c8.q_2.b_2>) metadata.get(event.b())) {
                    metadataBuilder.a(md.a, md.b);
                }
                // Events with no metadata rows are left untouched. The others are rebuilt with the
                // same b and c values and the merged metadata.
                it.set(new c8.b_2(event.b(), event.c(), metadataBuilder.b()));
            }
        }
        return list;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        SplashAdLoadCallback adCallback = (SplashAdLoadCallback) this.target;
        AppOpenAd adView = (AppOpenAd) this.argument;

        AdTracker.trackPaidEvent(adCallback.manager.i.getApplicationContext(), adValue, adView.getAdUnitId(),
                adView.getResponseInfo().getMediationAdapterClassName(), 5);
    }

    public EventDispatcher(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void invoke(Object o) {
        // Both branches cast the listener the same way and differ only in the type of argument and
        // in the static method called.
        switch (this.kind) {
            case 1:
                com.applovin.exoplayer2.a.b_2.a source = (com.applovin.exoplayer2.a.b_2.a) this.target;
                am arg = (am) this.argument;
                com.applovin.exoplayer2.a.b_2 listener = (com.applovin.exoplayer2.a.b_2) o;
                com.applovin.exoplayer2.a.a.k(source, arg, listener);
                return;
            default:
                com.applovin.exoplayer2.a.b_2.a eventSource = (com.applovin.exoplayer2.a.b_2.a) this.target;
                com.applovin.exoplayer2.h.m_2 media = (com.applovin.exoplayer2.h.m_2) this.argument;
                com.applovin.exoplayer2.a.b_2 eventListener = (com.applovin.exoplayer2.a.b_2) o;
                com.applovin.exoplayer2.a.a.h0(eventSource, media, eventListener);
                return;
        }
    }

    @Override
    public final void onComplete(Task task) {
        // Hands the stored target, the Intent argument and the finished task to ib.i_2.a in a
        // single call.
        ib.i_2.a((ib.i_2) this.target, (Intent) this.argument, task);
    }
}
