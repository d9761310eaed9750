package com.fendenia.quran.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The text view the surah rows show their Arabic title in.
 */
class ZpTextView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
