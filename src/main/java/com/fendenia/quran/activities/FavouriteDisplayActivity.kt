/*
 * Shows one stored favourite verse in the shared verse layout. There is no stepping back, and its
 * favourite button only removes the favourite.
 */
package com.fendenia.quran.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.quran.presenter.FavouriteDisplayPresenter
import app.ui.listeners.SeekBarListener
import com.fendenia.quran.R
import kotlinx.android.synthetic.main.view_display.*

/**
 * One favourite verse, from the extra "Fav" = [surah, verse].
 */
class FavouriteDisplayActivity : DisplayActivity() {
    override val presenter: FavouriteDisplayPresenter by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_display)
        presenter.setView(this)
        bindControls()
        // The seek bar keeps one change listener, so this one, set after bindControls, is the one
        // in effect.
        seekBarController.setOnSeekBarChangeListener(SeekBarListener(this))
        btnBackward.visibility = View.GONE
        btnFavourite.setOnClickListener { presenter.unfavourite() }
        // Without the extra, surah 1, verse 0 is opened. The surah number goes into the path and
        // the verse is the position, so [2, 1] opens 03/surah2 at position 1.
        val favourite = intent.getIntArrayExtra("Fav") ?: intArrayOf(1, 0)
        presenter.onCreateWithPosition("03/surah${favourite[0]}", favourite[1])
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, FavouriteDisplayActivity::class.java)
    }
}
