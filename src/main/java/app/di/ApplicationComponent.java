package app.di;

import android.app.Application;

import cache.CachedProvider;
import checks.NullChecks;
import com.ralrito.speedtest.smarttest.app.AppDataBase;
import speedtest.history.SpeedTestDao;
import db.Database;
import module.ApplicationModule;
import provider.Provider;
import util.ContextUtils;

public final class ApplicationComponent extends ApplicationComponentBase {

    public final ApplicationComponent self;

    public ApplicationComponent(ApplicationModule module) {
        applicationModule = module;
        self = this;

        // The DAO provider (index 0) reads databaseProvider, so databaseProvider must be assigned
        // before the DAO is first requested.
        Provider databaseSource = new SingletonProvider<>(self, 1);
        Object unset = CachedProvider.UNSET;
        // The source is wrapped unless it is already a CachedProvider, so it is never wrapped
        // twice.
        databaseProvider = !(databaseSource instanceof CachedProvider) ? new CachedProvider<>(databaseSource) : databaseSource;
        Provider daoSource = new SingletonProvider<>(self, 0);
        dataHelperProvider = !(daoSource instanceof CachedProvider) ? new CachedProvider<>(daoSource) : daoSource;
    }

    public Provider<AppDataBase> databaseProvider;

    public Provider<SpeedTestDao> dataHelperProvider;

    public final ApplicationModule applicationModule;

    @Override
    public final void onCreate() {}

    @Override
    public final ActivityComponentBuilder c() {
        return new ActivityComponentBuilder(self);
    }

    @Override
    public final com.google.common.collect.i_2 getModuleKeys() {
        int ignored = com.google.common.collect.e_2.e;
        return com.google.common.collect.i_2.k_3;
    }

    /**
     * One class serves both bindings, chosen by index. Any index other than 0 or 1 throws
     * AssertionError.
     */
    public static final class SingletonProvider<T> implements Provider<T> {
        public final ApplicationComponent component;
        public final int index;

        @Override
        public final T get() {
            // index 0 provides the DAO, index 1 the database
            switch (index) {
                case 0:
                    // The DAO comes from the database handed out by databaseProvider, not from a
                    // database built here.
                    AppDataBase base = component.databaseProvider.get();
                    NullChecks.checkNotNull(base, "dataHelper");
                    SpeedTestDao dao = base.speedTestDao();
                    // A null DAO fails here instead of reaching the repositories.
                    if (dao == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    return (T) dao;

                case 1:
                    // This throws NullPointerException when the module context yields no
                    // Application.
                    Application application = ContextUtils.getApplication(component.applicationModule.context);
                    if (application == null) {
                        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
                    }
                    Database.Builder builder = new Database.Builder<>(application, AppDataBase.class, "speedtestdatabase");
                    // Both flags are set on the builder before build() is called.
                    builder.requireMigration = false;
                    builder.allowDowngrade = true;
                    return (T) builder.build();
                default:
                    throw new AssertionError(index);
            }
        }

        public SingletonProvider(ApplicationComponent self, int i) {
            component = self;
            index = i;
        }
    }
}
