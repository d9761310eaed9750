/*
 * The base screen for verses. Each subclass sets a layout holding the view_display views, calls
 * bindControls and supplies a presenter, which then drives the screen through the ContentView and
 * FavouriteTagView methods here. All audio goes through one MediaPlayer, and audioReady gates
 * every call that needs a prepared source. The favourite flag records which icon the button shows,
 * so toggleFavouriteIcon knows which way to flip.
 */
package com.fendenia.quran.activities

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.mvp.view.ContentView
import app.mvp.view.FavouriteTagView
import app.quran.data.setUpSeekBarChangeListener
import app.quran.presenter.BaseDisplayPresenter
import com.fendenia.quran.R
import kotlinx.android.synthetic.main.view_display.*

/**
 * The verse screens' one view (layout view_display): the title, the Arabic text (the content), the
 * Myanmar text, the audio player with its sheet and seek bar, the favourite button and the
 * controls they share.
 */
abstract class DisplayActivity : AppCompatActivity(), ContentView, FavouriteTagView {
    // Created with the activity and released in onDestroy. Every verse reuses it through the reset
    // in clearPlayer.
    val mediaPlayer = MediaPlayer()
    // True only between a successful prepare in setAudioPath and the next clearPlayer. It guards
    // start, seekTo and the duration reads, which a MediaPlayer does not accept in its idle or
    // error state.
    private var audioReady = false
    private var favourite = false

    // Each subclass overrides this with its own presenter type; bindControls uses only what the
    // base type offers, such as showNext and currentIndex.
    abstract val presenter: BaseDisplayPresenter<*>

    /** Wires the controls every verse screen has; called once the layout is set. */
    protected fun bindControls() {
        mediaPlayer.setUpSeekBarChangeListener(seekBarController)
        btnForward.setOnClickListener { presenter.showNext() }
        btnCopyArbic.setOnClickListener { presenter.copyArabic(this) }
        btnCopyMyanmar.setOnClickListener { presenter.copyMyanmar(this) }
        // The view switches the player first, based on whether it is playing, and only then tells
        // the presenter, so the presenter sees the click after the change.
        btnPause.setOnClickListener {
            if (mediaPlayer.isPlaying) pauseAudio() else resumeAudio()
            presenter.togglePlayback()
        }
        tvArbicLanQuran.setOnLongClickListener {
            presenter.toggleSelection(presenter.currentIndex)
            // Returning true marks the long press as consumed.
            true
        }
        tvTitle.setOnClickListener { presenter.toggleMenu() }
        scDisplayArbic.setOnClickListener {
            // The tap opens or closes the player sheet depending on whether the sheet is shown
            // now.
            if (lnMediaControllerSheet.visibility == View.VISIBLE) presenter.closePlayer() else presenter.openPlayer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mediaPlayer.release()
    }

    override fun showTitle(title: String) {
        tvTitle.text = title
    }

    override fun showVerseLabel(label: String) {
        tvTitle.text = label
    }

    override fun showText(text: String) {
        tvArbicLanQuran.text = text
        // The Myanmar text is cleared so the last verse's translation does not stay under the new
        // text until showMyanmarText fills it.
        tvMyanmarLan.text = ""
        setContentVisible(true)
    }

    override fun showArabicText(text: String) = showText(text)

    override fun showMyanmarText(text: String) {
        tvMyanmarLan.text = text
    }

    override fun setContentVisible(visible: Boolean) {
        tvArbicLanQuran.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showContent() = setContentVisible(true)

    override fun hideContent() = setContentVisible(false)

    override fun setLoadingVisible(visible: Boolean) {
        pbLoading.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun showLoading() = setLoadingVisible(true)

    override fun hideLoading() = setLoadingVisible(false)

    /** Plays the verse's audio file from its start. */
    override fun setAudioPath(path: String) {
        // setDataSource is only accepted in the idle state that reset returns to; audioReady also
        // stays false until prepare succeeds.
        clearPlayer()
        try {
            mediaPlayer.setDataSource(path)
            // prepare is synchronous and runs on the calling thread.
            mediaPlayer.prepare()
            audioReady = true
            mediaPlayer.start()
            refreshControls()
        } catch (e: Exception) {
            // If setDataSource or prepare fails, the failure is only logged and audioReady stays
            // false, so resumeAudio and refreshControls then do nothing.
            Log.d("audio", "$path: $e")
        }
    }

    override fun showAudio(path: String) = setAudioPath(path)

    override fun resumeAudio() {
        if (audioReady) mediaPlayer.start()
    }

    override fun pauseAudio() {
        if (mediaPlayer.isPlaying) mediaPlayer.pause()
    }

    override fun stopPlayback() {
        pauseAudio()
        // The rewind to 0 makes the next resumeAudio start the verse from its beginning.
        if (audioReady) mediaPlayer.seekTo(0)
    }

    override fun clearPlayer() {
        mediaPlayer.reset()
        audioReady = false
        // Only the progress is zeroed; the seek bar's max stays until refreshControls sets a new
        // one.
        seekBarController.progress = 0
    }

    override fun showPlayButton() {
        btnPause.visibility = View.VISIBLE
    }

    override fun showPlayIcon() {
        btnPause.setBackgroundResource(R.drawable.ic_play)
        btnPause.setText(R.string.play)
    }

    override fun showPauseIcon() {
        btnPause.setBackgroundResource(R.drawable.ic_pause)
        btnPause.setText(R.string.pause)
    }

    override fun showPlayer() {
        lnMediaControllerSheet.visibility = View.VISIBLE
    }

    override fun hidePlayer() {
        lnMediaControllerSheet.visibility = View.GONE
    }

    /** The menu is the row of copy buttons. */
    override fun showMenu() {
        lnCopyMenu.visibility = View.VISIBLE
    }

    override fun hideMenu() {
        lnCopyMenu.visibility = View.GONE
    }

    /** Sets the seek bar (in seconds) to the audio's length and position. */
    override fun refreshControls() {
        if (audioReady) {
            // The seek bar counts in whole seconds, truncated. A duration of 65,432 ms gives a max
            // of 65, and a position of 1,999 ms gives progress 1.
            seekBarController.max = mediaPlayer.duration / 1000
            seekBarController.progress = mediaPlayer.currentPosition / 1000
        }
    }

    override fun showSelectionMode() = tvArbicLanQuran.setTextIsSelectable(true)

    // Colours the whole Arabic text view's background with HIGHLIGHT; clearHighlight removes it.
    override fun highlightItem(index: Int) = tvArbicLanQuran.setBackgroundColor(HIGHLIGHT)

    override fun clearHighlight() {
        tvArbicLanQuran.background = null
    }

    override fun setFavourite() = showFavouriteIcon()

    override fun setNotFavourite() = showUnfavouriteIcon()

    override fun setFavouriteEnabled(isFavourite: Boolean) {
        // Changes only the flag, not the icon, so the next toggleFavouriteIcon flips from this
        // state.
        favourite = isFavourite
    }

    override fun showFavouriteIcon() {
        favourite = true
        btnFavourite.setBackgroundResource(R.drawable.ic_favourite)
    }

    override fun showUnfavouriteIcon() {
        favourite = false
        btnFavourite.setBackgroundResource(R.drawable.ic_not_favourite)
    }

    // When favourite is true, this shows ic_not_favourite and sets the flag to false; when false,
    // the reverse.
    override fun toggleFavouriteIcon() = if (favourite) showUnfavouriteIcon() else showFavouriteIcon()

    private companion object {
        const val HIGHLIGHT = 0x40F9A825
    }
}
