package app.di;

import android.app.Activity;

public final class ActivityHolder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ActivityRetainedComponent activityRetainedComponent;

    public Activity activity;

    /**
     * The constructor leaves activity unset, so callers assign it after creating the holder.
     */
    public ActivityHolder(ApplicationComponent applicationComponent,
                          ActivityRetainedComponent activityRetainedComponent) {
        this.applicationComponent = applicationComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    public final ApplicationComponent applicationComponent;

    @Override
    public final ActivityHolder activity(Activity activity) {
        this.activity = activity;
        return this;
    }

    @Override
    public final ViewModelComponent build() {
        return new ViewModelComponent(applicationComponent, activityRetainedComponent);
    }
}
