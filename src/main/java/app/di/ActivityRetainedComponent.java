package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public ActivityRetainedComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        Provider source = new ActivityRetainedProvider<>();
        // The source is wrapped in a DoubleCheck unless it already is one, so it is never wrapped
        // twice.
        retainedProvider = DoubleCheck.provider(source);
        this.self = this;
    }

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponent self;

    public Provider<ActivityRetainedLifecycle> retainedProvider;

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(applicationComponent, self);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        return retainedProvider.get();
    }

    /**
     * Each get builds a new RetainedLifecycleImpl. Any sharing comes from the wrapper.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }
}
