package com.fendenia.quran.persistance

import androidx.room.Database
import androidx.room.RoomDatabase
import app.dao.FavouriteDao
import com.fendenia.quran.data.vos.FavouriteVo

/**
 * A Room database over one table of favourites, reached through its FavouriteDao.
 */
@Database(entities = [FavouriteVo::class], version = 1, exportSchema = false)
abstract class FavouriteDatabase : RoomDatabase() {
    abstract fun favouriteDao(): FavouriteDao

    companion object {
        /** The shared database, built once by FavouriteLoader.initDao. */
        @JvmField
        var instance: FavouriteDatabase? = null

        /**
         * Returns null until instance has been set, so callers must check.
         */
        fun getInstance(): FavouriteDatabase? = instance
    }
}
