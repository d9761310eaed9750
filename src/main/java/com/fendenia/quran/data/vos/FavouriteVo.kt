/*
 * Room row for favourite_table keyed by the surah and arah pair together, so each pair is stored
 * once.
 */
package com.fendenia.quran.data.vos

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "favourite_table", primaryKeys = ["surah", "arah"])
@Keep
data class FavouriteVo(
    @ColumnInfo(name = "surah")val surah: Int,
    @ColumnInfo(name = "arah")val arah:Int
)
