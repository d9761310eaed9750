/*
 * Sets up the shared Room favourites database on first use and exposes its FavouriteDao through
 * the public dao field, which stays unset until initDao runs.
 */
package app.data.access;

import android.content.Context;

import androidx.room.Room;

import app.dao.FavouriteDao;

import com.fendenia.quran.persistance.FavouriteDatabase;

public class FavouriteLoader {

    public FavouriteDao dao;

    public final void initDao(Context context) {
        FavouriteDatabase instance = FavouriteDatabase.Companion.getInstance();
        // build the database only once
        if (instance == null) {
            // If the schema version changes and no migration is given, Room drops and recreates
            // the tables, so saved favourites are lost.
            instance = Room.databaseBuilder(context, FavouriteDatabase.class, "favourite1")
                    .fallbackToDestructiveMigration()
                    .build();
            FavouriteDatabase.instance = instance;
        }
        // Loading dao
        FavouriteDatabase database = FavouriteDatabase.Companion.getInstance();
        dao = database != null ? database.favouriteDao() : null;
    }

}
