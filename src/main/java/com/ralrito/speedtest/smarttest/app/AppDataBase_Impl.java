/*
 * Sets up the SQLite database behind AppDataBase, which holds one table, testhistory. The open
 * helper's delegate creates that table and Room's master table, and stamps them with
 * IDENTITY_HASH. On open it hands the database to the invalidation tracker, which watches only
 * testhistory. getDao lazily builds a single SpeedTestDaoImpl bound to this database, and
 * clearAllTables empties the table in a transaction off the main thread.
 */
package com.ralrito.speedtest.smarttest.app;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import speedtest.history.SpeedTestDao;
import speedtest.history.SpeedTestDaoImpl;

/**
 * What Room's processor makes from AppDataBase (no processor runs in this build): the testhistory
 * schema, the open helper and the DAO.
 */
public final class AppDataBase_Impl extends AppDataBase {
    /**
     * RoomOpenHelper compares this with the hash stored in the master table, so it must change
     * whenever the CREATE statement changes.
     */
    private static final String IDENTITY_HASH = "265611d2d9046017a7b7e6ee17271ec7";

    /**
     * Volatile, so the double-checked creation in getDao publishes a fully built DAO to other
     * threads.
     */
    private volatile SpeedTestDao speedTestDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 is compared with the file's user version to choose between creating and
        // migrating.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Every column is NOT NULL except created, and _id is assigned by AUTOINCREMENT.
                db.execSQL("CREATE TABLE IF NOT EXISTS `testhistory` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `downloadspeed` REAL NOT NULL, `uploadspeed` REAL NOT NULL, `created` INTEGER, `ping` INTEGER NOT NULL, `jitter` INTEGER NOT NULL, `name` TEXT NOT NULL, `namehost` TEXT NOT NULL, `typespeedtest` TEXT NOT NULL, `valueprogress` REAL NOT NULL, `ipinternal` TEXT NOT NULL, `ipoutside` TEXT NOT NULL)");
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                // The hash row lets the next open confirm that the schema on disk matches.
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `testhistory`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set first because the tracker works on the open database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }
        };
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH)).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "testhistory");
    }

    @Override
    public void clearAllTables() {
        // assertNotMainThread throws on the UI thread, so callers must clear from a background
        // thread.
        assertNotMainThread();
        beginTransaction();
        try {
            // DELETE keeps the table and the master row, and the transaction makes the clear
            // all-or-nothing.
            getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `testhistory`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return Collections.<Class<?>, List<Class<?>>>singletonMap(SpeedTestDao.class, Collections.emptyList());
    }

    @Override
    public SpeedTestDao getDao() {
        // The outer check skips the lock once the DAO exists, and the inner check stops two
        // threads from each building one.
        if (speedTestDao == null) {
            synchronized (this) {
                if (speedTestDao == null) {
                    speedTestDao = new SpeedTestDaoImpl(this);
                }
            }
        }
        return speedTestDao;
    }
}
