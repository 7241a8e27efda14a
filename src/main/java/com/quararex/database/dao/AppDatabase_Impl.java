/*
 * Builds the SQLite layer behind AppDatabase, with CREATE and DROP statements for the radio,
 * social and notifications tables. It records a schema identity that RoomOpenHelper checks when
 * the database opens. It also provides the invalidation tracker for those same tables and a
 * clearAllTables that empties them. The DAO is created lazily on first use and then shared through
 * get().
 */
package com.quararex.database.dao;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room's generator writes for AppDatabase; Room.databaseBuilder finds it by
 * name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
    // volatile makes the double-checked creation in get() publish a fully built DAO_Impl to other
    // threads.
    private volatile DAO _dAO;

    @Override
    @NonNull
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
        // The 1 passed to Delegate matches version = 1 on AppDatabase; a mismatch would trigger a
        // migration path.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
                // radio_id is a plain primary key supplied by the caller, so inserting an existing
                // id conflicts with the row already there rather than adding a new one.
                db.execSQL("CREATE TABLE IF NOT EXISTS `radio` (`radio_id` INTEGER NOT NULL, `radio_name` TEXT, `radio_genre` TEXT, `radio_url` TEXT, `radio_image_url` TEXT, `background_image_url` TEXT, PRIMARY KEY(`radio_id`))");
                // social_id is AUTOINCREMENT, so SQLite assigns it and never reuses a deleted id.
                db.execSQL("CREATE TABLE IF NOT EXISTS `social` (`social_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `social_name` TEXT, `social_icon` TEXT, `social_url` TEXT)");
                // notification_date is stored as an INTEGER and cannot be NULL.
                db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`notification_id` INTEGER NOT NULL, `notification_title` TEXT, `notification_message` TEXT, `notification_image` TEXT, `notification_date` INTEGER NOT NULL, PRIMARY KEY(`notification_id`))");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the schema identity in Room's master table; on later opens RoomOpenHelper
                // compares it with the hashes passed below to detect a schema change.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a3d9e4c1b7f2086e5d4c3b2a19f8e7d6')");
            }

            @Override
            public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
                // Runs when a destructive migration is allowed; the registered callbacks are told
                // after all three tables are gone.
                db.execSQL("DROP TABLE IF EXISTS `radio`");
                db.execSQL("DROP TABLE IF EXISTS `social`");
                db.execSQL("DROP TABLE IF EXISTS `notifications`");
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull final SupportSQLiteDatabase db) {
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull final SupportSQLiteDatabase db) {
                // mDatabase must be set before the tracker starts, because the tracker and the
                // rest of RoomDatabase work through it.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(db);
                    }
                }
            }
        }, "a3d9e4c1b7f2086e5d4c3b2a19f8e7d6", "5f1e2d3c4b5a69788796a5b4c3d2e1f0");
        // config.name is the file name given to Room.databaseBuilder, which getDb sets to
        // "app_database".
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
        return config.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    @NonNull
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables or views, so both maps are empty and the tracker only
        // watches the three tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "radio", "social", "notifications");
    }

    @Override
    public void clearAllTables() {
        // The thread check is skipped when the builder allowed main-thread queries, as getDb does.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All three DELETEs run in one transaction, and endTransaction in finally rolls them
            // back if any of them throws.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `radio`");
            _db.execSQL("DELETE FROM `social`");
            _db.execSQL("DELETE FROM `notifications`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run after the transaction ends, because VACUUM cannot run
            // inside a transaction; the inTransaction check skips it when a caller's outer
            // transaction is still open.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    @NonNull
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // Tells Room which type converters DAO_Impl needs, so it can check they were provided when
        // the database is built.
        _typeConvertersMap.put(DAO.class, DAO_Impl.getRequiredConverters());
        return _typeConvertersMap;
    }

    @Override
    public DAO get() {
        // The fast path reads the volatile field without locking; the second null check inside the
        // lock stops two threads from each creating a DAO_Impl.
        if (_dAO != null) {
            return _dAO;
        } else {
            synchronized (this) {
                if (_dAO == null) {
                    _dAO = new DAO_Impl(this);
                }
                return _dAO;
            }
        }
    }
}
