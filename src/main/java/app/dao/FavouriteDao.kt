package app.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.fendenia.quran.data.vos.FavouriteVo
import kotlinx.coroutines.flow.Flow

@Dao
abstract class FavouriteDao {
    /**
     * Returns at most one row, since surah and arah together form the table's primary key.
     */
    @Query("select * from favourite_table where surah=:surah and arah =:arah")
    abstract suspend fun getFavourite(surah: Int, arah: Int): FavouriteVo?

    suspend fun isFavourite(surah: Int, arah: Int): Boolean {
        // A row exists only for a favourited verse, so a null lookup means not favourited.
        return getFavourite(surah, arah) != null
    }

    /** Returns the row id; a favourite already stored is replaced. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertFavourite(favourite: FavouriteVo): Long

    /** Returns how many rows were deleted. */
    @Delete
    abstract suspend fun deleteFavourite(favourite: FavouriteVo): Int

    /** All stored favourites, sent again whenever the table changes. */
    @Query("select * from favourite_table")
    abstract fun getFavouritesList(): Flow<List<FavouriteVo>>
}
