package app.viewmodel;

/**
 * One instance per HiltViewModelFactory creates the view models whose names it lists.
 */
public final class ViewModelWrapper extends androidx.lifecycle.a {
  public ViewModelWrapper(yf.a component) {
    this.component = component;
  }

  public final yf.a component;
}
