/*
 * Creates one injected view model per call. Each request gets its own view-model component
 * carrying a SavedStateHandle built from the creation extras and a fresh retained lifecycle. The
 * model is looked up by class name in that component's view-model map. Clearing the model later
 * dispatches onCleared to that lifecycle.
 */
package app.viewmodel;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class ViewModelWrapper implements ViewModelProvider.Factory {
  public ViewModelWrapper(ViewModelComponentBuilder component) {
    this.component = component;
  }

  public final ViewModelComponentBuilder component;

  /** Builds a view-model component for this one view model and takes the model from its map. */
  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass, @NonNull CreationExtras extras) {
    // One lifecycle per view model, so its cleared listeners fire only when this model is cleared.
    RetainedLifecycleImpl lifecycle = new RetainedLifecycleImpl();
    ViewModelComponent viewModelComponent = component
        .savedStateHandle(SavedStateHandleSupport.createSavedStateHandle(extras))
        .viewModelLifecycle(lifecycle)
        .build();
    Provider<? extends ViewModel> provider = (Provider<? extends ViewModel>)
        EntryPoints.get(viewModelComponent, HiltViewModelFactory.ViewModelEntryPoint.class)
            .getHiltViewModelMap().get(modelClass.getName());
    // A class name in the factory's set but absent from this map ends here with an
    // IllegalStateException.
    if (provider == null) {
      throw new IllegalStateException("Expected the @HiltViewModel-annotated class '" + modelClass.getName()
          + "' to be available in the multi-binding of @HiltViewModelMap but none was found.");
    }
    T viewModel = (T) provider.get();
    // Registering dispatchOnCleared as a closeable ties the lifecycle to the model. When the
    // ViewModel is cleared, its closeables close and the lifecycle's listeners run.
    viewModel.addCloseable(lifecycle::dispatchOnCleared);
    return viewModel;
  }
}
