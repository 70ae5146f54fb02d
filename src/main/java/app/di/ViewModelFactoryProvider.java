package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view-model component from the two parent components given at construction.
 */
public final class ViewModelFactoryProvider implements ViewModelComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponent activityRetainedComponent;

    public ViewModelFactoryProvider(ApplicationComponent applicationComponent,
                                    ActivityRetainedComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public final ViewModelFactoryProvider savedStateHandle(SavedStateHandle handle) {
        return this;
    }

    @Override
    public final ViewModelFactoryProvider viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
        return this;
    }

    @Override
    public final ViewModelMapModule build() {
        return new ViewModelMapModule(applicationComponent, activityRetainedComponent);
    }
}
