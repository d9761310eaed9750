/*
 * Plain value holder pairing one text and one audio path with a favourite flag.
 */
package com.fendenia.quran.data.vos

import androidx.annotation.Keep

@Keep
data class MediaSpecificVo(val text: String, val audioPath: String,val isFavourite:Boolean)
