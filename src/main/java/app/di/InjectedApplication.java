package app.di;

import androidx.annotation.CallSuper;

import base.BaseApplication;
import com.ralrito.speedtest.smarttest.app.GlobalApp;
import component.ComponentHolder;

public abstract class InjectedApplication extends BaseApplication implements ComponentHolder {
    public final dagger.hilt.android.internal.managers.d_2 componentManager;
    public boolean injected;

    public InjectedApplication() {
        injected = false;

        dagger.hilt.android.internal.managers.e_2 componentSupplier = new dagger.hilt.android.internal.managers.e_2() {};

        componentManager = new dagger.hilt.android.internal.managers.d_2(componentSupplier);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.c();
    }

    @CallSuper
    @Override
    public void onCreate() {
        // The flag makes graph setup run only once, while super.onCreate runs on every call.
        if (!injected) {
            injected = true;

            ApplicationGraph applicationGraph = (ApplicationGraph) this.generatedComponent();
            // This cast throws ClassCastException unless the instance is a GlobalApp.
            GlobalApp globalApp = (GlobalApp) this;

            applicationGraph.onCreate();
        }

        super.onCreate();
    }
}
