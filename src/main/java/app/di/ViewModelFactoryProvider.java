package app.di;

import factory.ViewModelComponentFactory;

/**
 * Stores the two parent components given at construction and adds no behaviour.
 */
public final class ViewModelFactoryProvider implements ViewModelComponentFactory {
    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelFactoryProvider(ApplicationComponent applicationComponent,
                                    ActivityRetainedComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
