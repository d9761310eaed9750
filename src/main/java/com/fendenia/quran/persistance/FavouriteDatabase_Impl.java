/*
 * Supplies what Room needs to open the favourites database. An open helper creates or drops
 * favourite_table, an invalidation tracker watches that one table, clearAllTables deletes every
 * row, and one lazily made FavouriteDaoImpl serves the whole database. onOpen stores the opened
 * database and starts the tracker, so writes to the table can notify its observers.
 */
package com.fendenia.quran.persistance;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.dao.FavouriteDao;
import app.dao.FavouriteDaoImpl;

import java.util.HashMap;
import java.util.Set;

/**
 * The Room implementation that Room.databaseBuilder loads for FavouriteDatabase (its name plus
 * "_Impl"), written by hand since Room's annotation processor is not run; its dao is the project's
 * own FavouriteDaoImpl.
 */
public final class FavouriteDatabase_Impl extends FavouriteDatabase {
    /**
     * RoomOpenHelper writes this into the database when the tables are created and compares it on
     * later opens. It is passed as both the identity and the legacy identity, so it is the one
     * accepted value.
     */
    private static final String IDENTITY = "favourite_table-v1";
    private volatile FavouriteDao _favouriteDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Version 1, matching the version in FavouriteDatabase's annotation.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            protected void createAllTables(SupportSQLiteDatabase db) {
                // The primary key is the (surah, arah) pair, so each pair is stored at most once.
                db.execSQL("CREATE TABLE IF NOT EXISTS `favourite_table` (`surah` INTEGER NOT NULL, `arah` INTEGER NOT NULL, PRIMARY KEY(`surah`, `arah`))");
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `favourite_table`");
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports any existing schema as valid without inspecting its columns.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(configuration, delegate, IDENTITY, IDENTITY);
        return configuration.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                        .name(configuration.name)
                        .callback(callback)
                        .build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no view or shadow tables; favourite_table is the one table whose changes the
        // tracker reports.
        return new InvalidationTracker(this, new HashMap<String, String>(0),
                new HashMap<String, Set<String>>(0), "favourite_table");
    }

    @Override
    public void clearAllTables() {
        SupportSQLiteDatabase db = getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside Room's transaction, so without setTransactionSuccessful it is
            // rolled back at endTransaction.
            beginTransaction();
            db.execSQL("DELETE FROM `favourite_table`");
            setTransactionSuccessful();
        } finally {
            endTransaction();
        }
    }

    @Override
    public FavouriteDao favouriteDao() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check inside the lock stops two threads from each making a dao.
        if (_favouriteDao == null) {
            synchronized (this) {
                if (_favouriteDao == null) _favouriteDao = new FavouriteDaoImpl(this);
            }
        }
        return _favouriteDao;
    }
}
