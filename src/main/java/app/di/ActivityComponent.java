/*
 * Activity-level node of the dependency graph: keeps the application and retained components it is
 * built from and hands them, with itself, to the builders of fragment and view-model components.
 * Its injection and lifecycle hooks do nothing.
 */
package app.di;

import app.viewmodel.ViewModelFactories;

import com.google.common.collect.ImmutableSet;

public final class ActivityComponent extends ActivityComponentBase {

    public ActivityComponent(ApplicationComponent applicationComponent,
                              ActivityRetainedComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
        // Kept so the fragment builder receives this very component as its parent.
        this.self = this;
    }

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public final ActivityComponent self;

    @Override
    public final void inject() {}

    @Override
    public final void refresh() {}

    @Override
    public final void onAttach() {}

    @Override
    public final void onDetach() {}

    @Override
    public final void onResume() {}

    @Override
    public final void onPause() {}

    @Override
    public final void onStop() {}

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        return new FragmentComponentBuilder(applicationComponent, activityRetainedComponent, self);
    }

    /**
     * Lists by full class name the three view models this holder covers; their component builder
     * gets only the application and retained components, not this one.
     */
    @Override
    public final ViewModelFactories.ViewModelComponentHolder provide() {
        return new ViewModelFactories.ViewModelComponentHolder(ImmutableSet.of(
                "com.ralrito.speedtest.smarttest.views.main.history.viewmodel.HistoryViewModel",
                "com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel",
                "com.ralrito.speedtest.smarttest.views.splash.SplashViewModel"), new ViewModelComponentBuilder(applicationComponent,
                activityRetainedComponent));
    }
}
