/*
 * Shows one topic's verses in the shared verse layout. The presenter gets the view before the
 * controls are wired, and it gets the topic position last, once everything it may call is in
 * place.
 */
package com.fendenia.quran.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import app.quran.presenter.About153Presenter
import com.fendenia.quran.R
import kotlinx.android.synthetic.main.view_display.*

/**
 * One About 153 topic: its verses, one after another, from the topic's position in the list.
 */
class About153DisplayActivity : DisplayActivity() {
    override val presenter: About153Presenter by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.view_display)
        presenter.setView(this)
        bindControls()
        // When a verse's audio ends, the presenter moves on to the topic's next verse.
        mediaPlayer.setOnCompletionListener { presenter.playNext() }
        btnBackward.setOnClickListener { presenter.playPrevious() }
        // This screen has no favourite button.
        btnFavourite.visibility = View.GONE
        // Without the extra, position 0, the first topic, is opened.
        presenter.onCreate(intent.getIntExtra(POSITION, 0))
    }

    companion object {
        private const val POSITION = "position"

        fun createIntent(context: Context, position: Int): Intent =
            Intent(context, About153DisplayActivity::class.java).putExtra(POSITION, position)
    }
}
