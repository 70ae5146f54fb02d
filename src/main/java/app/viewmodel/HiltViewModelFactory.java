/*
 * Routes view-model requests by class name. Classes listed in hiltClassNames are built by a
 * ViewModelWrapper from the component builder, and every other class goes to the delegate factory.
 * Both create overloads apply the same rule.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.common.collect.ImmutableMap;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Set;

public final class HiltViewModelFactory implements ViewModelProvider.Factory {

  public final Set<String> hiltClassNames;

  public final ViewModelProvider.Factory delegate;

  public final ViewModelWrapper wrapper;

  public HiltViewModelFactory(
          @NonNull Set<String> hiltClassNames,
          @NonNull ViewModelProvider.Factory delegate,
          @NonNull ViewModelComponentBuilder dependencies) {
    this.hiltClassNames = hiltClassNames;
    this.delegate = delegate;
    this.wrapper = new ViewModelWrapper(dependencies);
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    // Matching uses getName(), the binary class name, so set entries must be in that form to
    // match.
    if (hiltClassNames.contains(modelClass.getName())) {
      return wrapper.create(modelClass);
    }
    return delegate.create(modelClass);
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(
          @NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
    if (hiltClassNames.contains(modelClass.getName())) {
      return wrapper.create(modelClass, extras);
    }
    return delegate.create(modelClass, extras);
  }

  /**
   * Lets a view-model component expose its map from class name to view-model provider, which
   * ViewModelWrapper reads.
   */
  public interface ViewModelEntryPoint {
    ImmutableMap getHiltViewModelMap();
  }
}
