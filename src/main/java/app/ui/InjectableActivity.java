/*
 * Base activity that lazily creates a Hilt ActivityComponentManager and registers a listener so
 * injection happens once its context is available. It also routes view-model creation through a
 * factory that builds injected view models.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseActivity;
import app.viewmodel.ViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectableActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements GeneratedComponentManager<Object> {
  public final Object lock = new Object();
  public volatile ActivityComponentManager componentManager;
  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the common path skip the lock, and the
    // second check inside stops two threads from creating two managers.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public InjectableActivity() {
    // Registered in the constructor so the listener exists before the context-available callback
    // can fire.
    addOnContextAvailableListener(new ContextAvailableListener(/* activity = */ this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(
        /* activity = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }
}
