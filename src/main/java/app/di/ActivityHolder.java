package app.di;

import android.app.Activity;

public final class ActivityHolder {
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
}
