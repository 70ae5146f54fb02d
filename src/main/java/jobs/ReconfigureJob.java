/*
 * Job that triggers Vungle.reConfigure() when its arguments carry an appId.
 */
package jobs;

import android.os.Bundle;

import androidx.annotation.NonNull;

import com.vungle.warren.Vungle;

import xe.h0_2;

public final class ReconfigureJob implements Job {


	public Callback callback;

	public interface Callback {

	}

	public ReconfigureJob(@NonNull Callback callback) {
		this.callback = callback;
	}

	@Override
	public final int run(Bundle arguments, JobRunner jobRunner) {
		// A missing appId returns 1 and skips reconfiguring; the value is otherwise unused.
		// callback must be an h0_2.b, or the cast throws ClassCastException.
		String appId = arguments.getString("appId", null);
		if (appId == null) {
			return 1;
		}
		((h0_2.b) callback).getClass();
		Vungle.reConfigure();
		return 0;
	}


}
