package com.quararex.database.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Changing any entity's columns changes the schema hash. Room then refuses to open a database at
 * this version, so the version must go up.
 */
@Database(entities = {RadioEntity.class, SocialEntity.class, NotificationEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    private static AppDatabase INSTANCE;

    public abstract DAO get();

    /**
     * One database for the whole app; the DAO's calls are synchronous, so queries may run on the
     * main thread.
     */
    public static synchronized AppDatabase getDb(Context context) {
        if (INSTANCE == null) {
            // The application context is kept so that no activity is held by the singleton.
            INSTANCE = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, "app_database")
                    .allowMainThreadQueries()
                    .build();
        }
        return INSTANCE;
    }
}
