/*
 * Plain value holder, not a Room table, for audio and text strings plus a favourite flag.
 */
package com.fendenia.quran.data.vos

import androidx.annotation.Keep

@Keep
data class MediaObjectVo(val arbicAudio: String,val myanmarAudio: String,val myanmarText:String,val arbicText:String,val isFavourite:Boolean)
