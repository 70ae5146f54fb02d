/*
 * Hilt's builder for the activity-retained component. It is made with the application component,
 * and build() creates a new ActivityRetainedComponent from that component alone.
 */
package app.di;

import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Builds the activity-retained component, which Hilt's ActivityRetainedComponentManager keeps in
 * a view model of the activity.
 */
public final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final ApplicationComponent applicationComponent;

    public ActivityRetainedComponentBuilder(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
    }

    @Override
    public final ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder savedStateHandleHolder) {
        // Returns the same builder so Hilt's call chain continues; build() does not read the
        // holder.
        return this;
    }

    @Override
    public final ActivityRetainedComponent build() {
        return new ActivityRetainedComponent(applicationComponent);
    }
}
