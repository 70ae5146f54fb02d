/*
 * Runnable that chooses its action by kind. Kind 0 shows a MaxInterstitialAd, and any other kind
 * reads FirebaseMessaging state and conditionally calls d().
 */
package app.ads;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.firebase.messaging.FirebaseMessaging;

public final class DelayedTask implements Runnable {

	public final int kind;
	public final Object target;

	public DelayedTask(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (kind) {
			case 0 :
				((MaxInterstitialAd) target).showAd();
				break;
			default :
				FirebaseMessaging messaging = (FirebaseMessaging) target;
				com.google.firebase.messaging.a spanManager = FirebaseMessaging.m;
				FirebaseMessaging.a state = messaging.g;
				boolean notificationsOn = false;
				// state.a() and the read of state.c run under state's lock. A null c falls back to
				// state.this$0.a_4.f(), and messaging.d() runs only when the result is true.
				synchronized (state) {
					state.a();
					Boolean value = state.c;
					if (value != null) {
						notificationsOn = value.booleanValue();
					} else {
						notificationsOn = state.this$0.a_4.f();
					}
				}
				if (notificationsOn) {
					messaging.d();
				}
				break;
		}
	}
}
