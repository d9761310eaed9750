package app.dao

import androidx.room.Dao
import androidx.room.Query
import com.fendenia.quran.data.vos.FavouriteVo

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
}
