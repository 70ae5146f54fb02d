package app.weakref;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Weak reference to a view.
 */
public final class ViewRef extends WeakReference<View> {

  /**
   * Creates a reference to the specified view.
   *
   * @param referent the view to reference
   */
  public ViewRef(View referent) {
    // Holds the view weakly, so this reference alone never keeps it alive.
    super(referent);
  }
}
