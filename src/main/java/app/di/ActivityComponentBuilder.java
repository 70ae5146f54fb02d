/*
 * Hilt's activity component builder. It holds the application and activity-retained components
 * given at construction and takes the activity through activity(); build() creates an
 * ActivityComponent from the two parent components.
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ActivityRetainedComponent activityRetainedComponent;

    public Activity activity;

    /**
     * The constructor leaves activity unset, so callers assign it after creating the builder.
     */
    public ActivityComponentBuilder(ApplicationComponent applicationComponent,
                          ActivityRetainedComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public final ApplicationComponent applicationComponent;

    @Override
    public final ActivityComponentBuilder activity(Activity activity) {
        // Stores the activity and returns the same builder, so the call chains on to build().
        this.activity = activity;
        return this;
    }

    @Override
    public final ActivityComponent build() {
        return new ActivityComponent(applicationComponent, activityRetainedComponent);
    }
}
