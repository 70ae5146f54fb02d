package app.ui;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.base.BaseActivity;
import app.viewmodel.ViewModelFactories;
import cg.b_2;

public abstract class InjectableActivity<VB extends ViewDataBinding> extends BaseActivity<VB> implements b_2 {
  public final Object lock = new Object();
  public volatile dagger.hilt.android.internal.managers.a componentManager;
  public boolean injected = false;

  @Override
  public final Object c() {
    // The volatile field lets later calls skip the lock, while the lock ensures only one manager
    // is ever built.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a(this);
        }
      }
    }
    return componentManager.c();
  }

  public InjectableActivity() {
    // Registered in the constructor so members are injected when the context first becomes
    // available, before onCreate code that follows the super call.
    addOnContextAvailableListener(new ContextAvailableListener(/* activity = */ this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.create(
        /* activity = */ this, /* delegateFactory = */ super.getDefaultViewModelProviderFactory());
  }
}
