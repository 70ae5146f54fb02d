package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;

import n9.e1_2;

public final class MainThreadNotifier implements vf.a {

  public final HashSet<bg.a> listeners = new HashSet<>();

  /** Notifies every registered listener; must be called on the main thread. */
  public final void notifyListeners() {
    // The main thread is looked up once and cached in a shared static.
    if (e1_2.d == null) {
      e1_2.d = Looper.getMainLooper().getThread();
    }
    if (Thread.currentThread() != e1_2.d) {
      throw new IllegalStateException("Must be called on the Main thread.");
    }
    // HashSet order is unspecified, and a listener that changes the set during this loop triggers
    // ConcurrentModificationException.
    for (bg.a observer : listeners) {
      observer.a();
    }
  }
}
