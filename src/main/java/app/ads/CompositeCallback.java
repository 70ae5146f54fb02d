/*
 * Multi-role callback whose target is cast per interface method. It marks cursor rows as dropped
 * events, logs ad revenue for an Activity, forwards LiveData changes to a Function1, and mirrors a
 * Task's outcome into a TaskCompletionSource.
 */
package app.ads;

import android.app.Activity;
import android.database.Cursor;

import androidx.lifecycle.Observer;

import persistence.EventStore;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import logging.EventLogger;

import metrics.DroppedEvent;

import tasks.TaskUtils;

import java.util.Objects;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.functions.Function1;

import common.AdEvents;

public final class CompositeCallback implements
		MaxAdRevenueListener,
		EventStore.Mapper,
		Continuation,
		Observer
{

	public final Object target;

	public CompositeCallback(Object target) {
		this.target = target;
	}

	@Override
	public final Object apply(Object obj) {
		EventStore store = (EventStore) target;
		Cursor cursor = (Cursor) obj;
		EventLogger logger = EventStore.LOGGER;
		store.getClass();
		// Each row gives an id from column 0 and a file name from column 1. Every row is recorded
		// as dropped with MAX_RETRIES_REACHED, and an empty cursor records nothing.
		while (cursor.moveToNext()) {
			int id = cursor.getInt(0);
			String filename = cursor.getString(1);
			store.recordDropped(id, DroppedEvent.Reason.MAX_RETRIES_REACHED, filename);
		}
		return null;
	}

	@Override
	public final void onAdRevenuePaid(MaxAd ad) {
		// target must be an Activity here.
		AdEvents.logRevenue((Activity) target, ad, 3);
	}

	@Override
	public final void onChanged(Object value) {
		Function1 callback = (Function1) target;
		callback.invoke(value);
	}

	@Override
	public final Object then(Task task) {
		TaskCompletionSource tcs = (TaskCompletionSource) target;
		ExecutorService executor = TaskUtils.executor;
		// The outcome is copied with trySet calls, so an already-completed tcs is left unchanged.
		// A failed task with a null exception throws from requireNonNull.
		if (task.isSuccessful()) {
			tcs.trySetResult(task.getResult());
		} else {
			Exception e = task.getException();
			Objects.requireNonNull(e);
			tcs.trySetException(e);
		}
		return null;
	}
}
