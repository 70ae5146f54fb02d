/*
 * Builds the activity's Hilt component lazily and at most once. Injection is triggered from a
 * context listener registered in the constructor, and view models come from a factory that wraps
 * the default one.
 */
package app.ui.actions;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.viewmodel.ViewModelFactories;

import base.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base activity that uses Hilt injection and binding-based layouts.
 */
public abstract class InjectedActivity<VB extends ViewDataBinding> extends BaseActivity<VB>
        implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that the unlocked check in generatedComponent sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set by InjectionListener before refresh, so injection runs only once per instance.
     */
    public boolean injected = false;

    public InjectedActivity() {
        addOnContextAvailableListener(new InjectionListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            // Checked again under the lock so that two threads cannot both create a manager.
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

}
