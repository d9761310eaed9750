/*
 * Shows the fixed translator page layout; nothing on it is wired to code.
 */
package com.fendenia.quran.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.fendenia.quran.R

/**
 * The translator page.
 */
class TranslatorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_translator)
    }
}
