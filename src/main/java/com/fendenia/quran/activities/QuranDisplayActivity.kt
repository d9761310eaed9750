/*
 * Opens one surah's verses from the path extra. Once the view and controls are set, the presenter
 * loads the path. It advances when a verse's audio ends, steps back on the backward button,
 * toggles the favourite, and jumps to a surah and verse typed into the two search fields.
 */
package com.fendenia.quran.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.quran.presenter.QuranDisplayPresenter
import com.fendenia.quran.R
import kotlinx.android.synthetic.main.activity_quran_display.*
import kotlinx.android.synthetic.main.view_display.*

/**
 * The reading screen: one surah's verses, from the path it is opened with (such as 03/surah3).
 */
class QuranDisplayActivity : DisplayActivity() {
    override val presenter: QuranDisplayPresenter by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_quran_display)
        presenter.setView(this)
        bindControls()
        mediaPlayer.setOnCompletionListener { presenter.advance() }
        btnBackward.setOnClickListener { presenter.showPrevious() }
        btnFavourite.setOnClickListener { presenter.toggleFavourite() }
        btnSearch.setOnClickListener {
            val surah = edtSurah.text.toString()
            val verse = edtrRap.text.toString()
            // Both fields must hold text, otherwise the tap does nothing. The array puts the surah
            // first and the verse second, the order that surahColumn and verseColumn read.
            if (surah.isNotEmpty() && verse.isNotEmpty()) presenter.onSearchResult(arrayOf(surah, verse))
        }
        // A missing extra gives the presenter an empty path.
        presenter.loadPath(intent.getStringExtra(PATH) ?: "")
    }

    companion object {
        private const val PATH = "path"

        fun createIntent(context: Context, path: String): Intent =
            Intent(context, QuranDisplayActivity::class.java).putExtra(PATH, path)
    }
}
