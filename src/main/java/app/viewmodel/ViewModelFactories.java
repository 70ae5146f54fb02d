package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableSet;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Objects;
import java.util.Set;

public final class ViewModelFactories {

  /**
   * Returns a factory that creates the view models named by the activity's entry point and
   * hands every other class to the delegate factory.
   *
   * @param activity The activity that will have access to the ViewModels.
   * @param delegateFactory The delegate factory to be used if this one cannot create requested
   *     class.
   */
  public static HiltViewModelFactory create(
      ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
    // The holder supplies the view model class names this factory builds and the dependencies it
    // builds them from.
    ViewModelComponentHolder componentHolder =
        EntryPoints.get(activity, ViewModelFactories.ActivityEntryPoint.class)
            .provide();
    // A null delegate fails here with NullPointerException rather than on first use.
    return new HiltViewModelFactory(componentHolder.classNames, Objects.requireNonNull(delegateFactory), componentHolder.dependencies);
  }

  /**
   * Supplies the {@link ViewModelComponentHolder}.
   */
  public interface FragmentEntryPoint {
    ViewModelComponentHolder provide();
  }

  /**
   * Entry point that supplies the {@link ViewModelComponentHolder}.
   */
  public interface ActivityEntryPoint {
    ViewModelComponentHolder provide();
  }

  /**
   * classNames must hold binary class names, since HiltViewModelFactory matches them against
   * Class.getName.
   */
  public static final class ViewModelComponentHolder {

    public final Set<String> classNames;

    public final ViewModelComponentBuilder dependencies;

    public ViewModelComponentHolder(ImmutableSet<String> classNames, ViewModelComponentBuilder dependencies) {
      this.classNames = classNames;
      this.dependencies = dependencies;
    }
  }
}
