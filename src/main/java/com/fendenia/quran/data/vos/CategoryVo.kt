/*
 * Room entity for the category table with one column, dir_name, as primary key.
 */
package com.fendenia.quran.data.vos

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category")
@Keep
data class CategoryVo(@PrimaryKey @ColumnInfo(name = "dir_name")  val dirName: String)
