/*
 * Room entity for about_153_list whose only column, title, is the primary key.
 */
package com.fendenia.quran.data.vos

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "about_153_list")
@Keep
data class About153Vo(@PrimaryKey @ColumnInfo(name = "title") val title:String)
