/*
 * Application base that owns the dependency component manager and runs the graph's onCreate hook
 * before the parent class's onCreate. Through the supplier, the manager builds an
 * ApplicationComponent around this application.
 */
package app.di;

import androidx.annotation.CallSuper;

import base.BaseApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class InjectedApplication extends BaseApplication implements GeneratedComponentManager<Object> {
    public final ApplicationComponentManager componentManager;
    public boolean injected;

    public InjectedApplication() {
        injected = false;

        ComponentSupplier componentSupplier = new ComponentSupplier() {
            @Override
            public Object get() {
                return new ApplicationComponent(new ApplicationContextModule(InjectedApplication.this));
            }
        };

        componentManager = new ApplicationComponentManager(componentSupplier);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag keeps a repeated onCreate call from running the graph hook a second time.
        if (!injected) {
            injected = true;

            ApplicationGraph applicationGraph = (ApplicationGraph) this.generatedComponent();
            applicationGraph.onCreate();
        }

        // This runs after the graph hook, so the parent's start-up code runs with the component
        // already created.
        super.onCreate();
    }
}
