/*
 * Keeps a set of retained-lifecycle cleared listeners and calls each of them when notifyListeners
 * runs.
 */
package app.viewmodel;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.ThreadUtil;
import dagger.hilt.android.lifecycle.RetainedLifecycle;

import java.util.HashSet;

public final class MainThreadNotifier implements ActivityRetainedLifecycle {

  /**
   * A HashSet, so a listener added twice is held once and the call order is not defined.
   */
  public final HashSet<RetainedLifecycle.OnClearedListener> listeners = new HashSet<>();

  @Override
  public void addOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
    listeners.add(listener);
  }

  @Override
  public void removeOnClearedListener(RetainedLifecycle.OnClearedListener listener) {
    listeners.remove(listener);
  }

  /** Notifies every registered listener; must be called on the main thread. */
  public final void notifyListeners() {
    ThreadUtil.ensureMainThread();
    // Listeners must not add or remove listeners from onCleared, since changing the set during
    // this loop breaks the iteration.
    for (RetainedLifecycle.OnClearedListener observer : listeners) {
      observer.onCleared();
    }
  }
}
