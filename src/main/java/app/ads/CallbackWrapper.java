/*
 * One class serves as several unrelated callbacks. Each interface method casts target to the type
 * that role needs: a report name for e, a NativeAdCallback for SDK init, a Function1 for
 * onSuccess, and a TaskCompletionSource for then. A wrapper must therefore be built with the
 * target matching the interface it is registered under, or the cast throws ClassCastException.
 */
package app.ads;

import android.util.Log;

import com.applovin.exoplayer2.i.k;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.facebook.internal.l_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import kotlin.jvm.functions.Function1;

import com.google.android.gms.tasks.OnSuccessListener;

import records.ReportRecord;

import reports.ReportManager;

import storage.FileStore;

import tasks.TaskUtils;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

public final class CallbackWrapper implements
		AppLovinSdk.SdkInitializationListener,
		com.applovin.exoplayer2.c.i_2.a,
		l_2.a,
		Continuation,
		OnSuccessListener
{

	public final Object target;

	@Override
	public final void e(boolean enabled) {
		// target must be a String report name here.
		String reportName = (String) target;
		int state = ReportManager.state;
		if (enabled) {
			try {
				ReportRecord record = new ReportRecord(reportName);
				// A record is written to its file only when both type and data are present; any
				// exception while building or writing is swallowed.
				if (record.type != null && record.data != null) {
					FileStore.writeFile(record.fileName, record.toString());
				}
			} catch (Exception e) {
				// errors while reading the report are ignored
			}
		}
	}


	public CallbackWrapper(Object target) {
		this.target = target;
	}

	@Override
	public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
		// AppLovin init completion is relayed to the callback's onInitialized.
		NativeAdCallback callback = (NativeAdCallback) target;
		Log.d("AppLovin", "init: applovin success");
		callback.onInitialized();
	}

	@Override
	public final void onSuccess(Object result) {
		Function1 callback = (Function1) target;
		callback.invoke(result);
	}

	// com.applovin.exoplayer2.c.i_2.a
	@Override
	public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 input) {
		((com.applovin.exoplayer2.i.d_2) target).a((k) input);
	}

	// Continuation
	@Override
	public final Object then(Task task) {
		TaskCompletionSource tcs = (TaskCompletionSource) target;
		ExecutorService executor = TaskUtils.executor;

		if (task.isSuccessful()) {
			// trySetResult and trySetException return false instead of throwing when tcs has
			// already been completed.
			tcs.trySetResult(task.getResult());
		} else {
			Exception exception = task.getException();
			// A failed task is expected to carry an exception; if it is null, requireNonNull
			// throws here instead of completing tcs.
			Objects.requireNonNull(exception);
			tcs.trySetException(exception);
		}
		return null;
	}
}
