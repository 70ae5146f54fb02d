/*
 * Application-wide dependency container that holds the context module and two memoized providers,
 * one for the Room database and one for the speed test DAO. Each provider is a SingletonProvider
 * chosen by index and wrapped in DoubleCheck, so its object is built on the first get and reused
 * afterwards. The DAO branch reads from the database provider, so both values come from one
 * database instance.
 */
package app.di;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.google.common.collect.ImmutableSet;
import com.ralrito.speedtest.smarttest.app.AppDataBase;
import speedtest.history.SpeedTestDao;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApplicationComponent extends ApplicationComponentBase {

    public final ApplicationComponent self;

    public ApplicationComponent(ApplicationContextModule module) {
        applicationModule = module;
        self = this;

        // Index 1 selects the database branch; the provider keeps a reference back to this
        // component so it can reach the context module.
        Provider databaseSource = new SingletonProvider<>(self, 1);
        // The source is wrapped unless it is already a DoubleCheck, so it is never wrapped
        // twice.
        databaseProvider = DoubleCheck.provider(databaseSource);
        // Index 0 selects the DAO branch, which reads databaseProvider only when get is called,
        // not during construction.
        Provider daoSource = new SingletonProvider<>(self, 0);
        dataHelperProvider = DoubleCheck.provider(daoSource);
    }

    public Provider<AppDataBase> databaseProvider;

    public Provider<SpeedTestDao> dataHelperProvider;

    public final ApplicationContextModule applicationModule;

    @Override
    public final void onCreate() {}

    @Override
    public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
        return new ActivityRetainedComponentBuilder(self);
    }

    @Override
    public final ImmutableSet<Boolean> getDisableFragmentGetContextFix() {
        // The empty set contributes no value for the fragment context flag.
        return ImmutableSet.of();
    }

    public static final class SingletonProvider<T> implements Provider<T> {
        public final ApplicationComponent component;
        public final int index;

        @Override
        public final T get() {
            // index 0 provides the DAO, index 1 the database
            switch (index) {
                case 0:
                    // Going through the memoized database provider means the DAO comes from the
                    // one shared database, so no second database is built.
                    AppDataBase base = component.databaseProvider.get();
                    Preconditions.checkNotNull(base, "dataHelper");
                    SpeedTestDao dao = base.getDao();
                    if (dao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) dao;

                case 1:
                    Application application = ApplicationContextModule_ProvideApplicationFactory.provideApplication(component.applicationModule);
                    if (application == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    // Opens or creates a Room database named speedtestdatabase for AppDataBase,
                    // using the application context.
                    RoomDatabase.Builder<AppDataBase> builder = Room.databaseBuilder(application, AppDataBase.class, "speedtestdatabase");
                    // Destructive migration is set on the builder before build() is called.
                    builder.fallbackToDestructiveMigration();
                    return (T) builder.build();
                default:
                    // Any index other than 0 or 1 fails here.
                    throw new AssertionError(index);
            }
        }

        public SingletonProvider(ApplicationComponent self, int i) {
            component = self;
            index = i;
        }
    }
}
