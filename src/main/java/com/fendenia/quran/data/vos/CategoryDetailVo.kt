/*
 * Room entity for the category_detail table; its single name column is the primary key, so each
 * name is stored once.
 */
package com.fendenia.quran.data.vos

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "category_detail")
@Keep
data class CategoryDetailVo(@PrimaryKey @ColumnInfo(name = "category_detail_name") val categoryDetailName: String)
