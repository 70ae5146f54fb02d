/*
 * Scoped container that maps ViewModel class names to providers for three ViewModels. The history
 * and speed test providers take the shared DAO from the application component and wrap it in a
 * fresh repository on each get. The splash provider needs no dependencies.
 */
package app.di;

import com.google.common.collect.ImmutableMap;
import com.ralrito.speedtest.smarttest.views.main.history.viewmodel.HistoryViewModel;
import com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel;
import com.ralrito.speedtest.smarttest.views.splash.SplashViewModel;
import javax.inject.Provider;
import repository.SpeedTestRepository;

public final class ViewModelComponent extends ViewModelComponentBase {
    public ViewModelComponent(ApplicationComponent applicationComponent,
                              ActivityRetainedComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        // Indices 0, 1 and 2 must match the cases of the switch in ViewModelProvider.get.
        this.historyProvider = new ViewModelProvider<>(this, 0);
        this.speedTestProvider = new ViewModelProvider<>(this, 1);
        this.splashProvider = new ViewModelProvider<>(this, 2);
    }

    public final ApplicationComponent applicationComponent;

    public ViewModelProvider historyProvider;

    public ViewModelProvider speedTestProvider;

    public ViewModelProvider splashProvider;

    /**
     * A new map is built on each call, keyed by each ViewModel's fully qualified class name, and
     * it reuses the same three provider objects.
     */
    @Override
    public final ImmutableMap getHiltViewModelMap() {
        // ImmutableMap.of checks each key together with its provider before the map is built.
        return ImmutableMap.of("com.ralrito.speedtest.smarttest.views.main.history.viewmodel.HistoryViewModel", historyProvider,
                "com.ralrito.speedtest.smarttest.views.main.speed_test.view_model.SpeedTestViewModel", speedTestProvider,
                "com.ralrito.speedtest.smarttest.views.splash.SplashViewModel", splashProvider);
    }

    /**
     * Unlike the application providers, these are not wrapped in DoubleCheck, so each get returns
     * a new ViewModel.
     */
    public static final class ViewModelProvider<T> implements Provider<T> {
        public final ViewModelComponent module;
        public final int index;

        @Override
        public final T get() {
            switch (index) {
                case 0:
                    // Each call builds a new repository, but the DAO behind it is the
                    // application-wide memoized one.
                    return (T) new HistoryViewModel(new SpeedTestRepository(module.applicationComponent.dataHelperProvider.get()));
                case 1:
                    return (T) new SpeedTestViewModel(new SpeedTestRepository(this.module.applicationComponent.dataHelperProvider.get()));
                case 2:
                    return (T) new SplashViewModel();
                default:
                    // Any index outside 0 to 2 fails here.
                    throw new AssertionError(index);
            }
        }

        public ViewModelProvider(ViewModelComponent module, int i) {
            this.module = module;
            this.index = i;
        }
    }
}
