package app.di;

import cache.CachedProvider;
import lifecycle.RetainedLifecycle;
import provider.Provider;
import app.viewmodel.MainThreadNotifier;

public final class ActivityRetainedComponent extends ActivityRetainedComponentBase {
    public ActivityRetainedComponent(ApplicationComponent applicationComponent) {
        this.applicationComponent = applicationComponent;
        Provider source = new ActivityRetainedProvider<>();
        Object unset = CachedProvider.UNSET;
        // The source is wrapped in CachedProvider unless it already is one, so it is never wrapped
        // twice.
        retainedProvider = !(source instanceof CachedProvider) ? new CachedProvider<>(source) : source;
        this.self = this;
    }

    public final ApplicationComponent applicationComponent;

    public final ActivityRetainedComponent self;

    public Provider<RetainedLifecycle> retainedProvider;

    @Override
    public final ActivityHolder a() {
        return new ActivityHolder(applicationComponent, self);
    }

    @Override
    public final RetainedLifecycle b() {
        return retainedProvider.get();
    }

    /**
     * Each get builds a new MainThreadNotifier. Any sharing comes from the wrapper.
     */
    public static final class ActivityRetainedProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new MainThreadNotifier();
        }
    }
}
