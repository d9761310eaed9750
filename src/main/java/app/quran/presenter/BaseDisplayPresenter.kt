/*
 * Shared state and event handling for the verse display screens: loads a category page through
 * QuranModel, keeps the current verse index, and drives a DisplayView for text, audio, the
 * favourite icon, the player, the menu and selection mode. The copy and favourite calls read
 * categoryIndex and currentIndex, which onCreateWithPosition sets after its load. Several boolean
 * flags make their methods alternate between two view states on successive calls.
 */
package app.quran.presenter

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.data.access.QuranModel
import app.mvp.view.DisplayView
import app.quran.data.QuranData
import kotlinx.coroutines.launch

/**
 * Common presenter functionality shared by the verse display screens.
 */
abstract class BaseDisplayPresenter<T : DisplayView> : BasePresenter<T>(),
    DisplayListener {
    var currentIndex: Int = 0
    val model: QuranModel = QuranModel
    var categoryIndex: Int = 1
    var path: String = ""

    protected var playing: Boolean = true
    protected var menuVisible: Boolean = true
    protected var selectionMode: Boolean = false
    protected var savedIndex: Int = 0
    var autoAdvance = true
    var totalItems: Int = 0
    val defaultValue: Int = 1

    /**
     * Opens the category page and displays the target item at the requested position.
     */
    override fun onCreateWithPosition(path: String, position: Int) {
        viewModelScope.launch {
            // Takes the digits of the second path segment, so "03/surah12" gives 12; a segment
            // with no digits makes toInt throw.
            categoryIndex =
                path.split('/')[1].filter { c: Char -> c.isDigit() }.toInt()
            // Keeps only the first segment plus a slash, so "03/surah12" becomes "03/".
            this@BaseDisplayPresenter.path = path.split('/')[0] + "/"
            Log.d("title", QuranData.instance.surahNames[categoryIndex - 1])
            val success = model.loadCategoryDetailData(path)
            Log.d("success", success.toString())
            if (success) {
                showContent()
                currentIndex = position
                val verse = model.toArbicMedia(currentIndex)
                view.showText(verse.text)
                view.setAudioPath(verse.audioPath)
                if (verse.isFavourite) {
                    view.showFavouriteIcon()
                } else {
                    view.showUnfavouriteIcon()
                }
            } else {
                // On a failed load the index falls back to 0 and the view is left as it was.
                currentIndex = 0
            }
        }
    }

    override fun copyMyanmar(context: Context) {
        model.copyMyanmarText(currentIndex, context)
        view.resumeAudio()
    }

    override fun copyArabic(context: Context){
        model.copyArbicText(currentIndex, context)
        view.pauseAudio()
    }

    override fun toggleSelection(selectedIndex: Int) {
        view.clearHighlight()
        // The first call enters selection mode and stores the index; the next call leaves it and
        // highlights that stored index, ignoring the new argument.
        if (!selectionMode) {
            view.showSelectionMode()
            view.clearHighlight()
            selectionMode = true
            savedIndex = selectedIndex
        } else {
            view.refreshControls()
            selectionMode = false
            view.highlightItem(savedIndex)
        }
    }


    fun showContent() {
        view.setLoadingVisible(false)
        view.setContentVisible(true)
    }

    fun hideContent() {
        view.setContentVisible(false)
        view.setLoadingVisible(true)
    }

    override fun togglePlayback() {
        // Starts true, so the first call shows the play icon and later calls alternate.
        if (playing) {
            view.showPlayIcon()

            playing = false
        } else {
            view.showPauseIcon()
            playing = true
        }
    }


    override fun openPlayer() {
        view.showPlayer()
        view.refreshControls()
    }


    override fun closePlayer() {
        view.hidePlayer()
        view.refreshControls()
    }

    override fun toggleMenu() {
        // Starts true, so the first call shows the menu and the next one hides it.
        if (menuVisible) {
            view.showMenu()
            menuVisible = false
        } else {
            menuVisible = true
            view.hideMenu()
        }
    }

    override fun toggleFavorite() {
        view.toggleFavouriteIcon()
    }

    override fun loadFavourites() {
        viewModelScope.launch {
            // The lookup is keyed by categoryIndex and currentIndex, both set in
            // onCreateWithPosition.
            if (model.isFavourite(categoryIndex, currentIndex)) view.setFavourite() else view.setNotFavourite()
        }
    }
}
