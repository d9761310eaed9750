/*
 * Shows a favourite entry and lets the user remove it. showNext swaps the current entry to its
 * Myanmar text and audio, then reloads favourites.
 */
package app.quran.presenter

import androidx.lifecycle.viewModelScope
import app.mvp.view.FavouriteTagView
import kotlinx.coroutines.launch

class FavouriteDisplayPresenter: BaseDisplayPresenter<FavouriteTagView>() {

    override fun showNext() {
        view.stopPlayback()
        model.let {
            val showingData = it.toMyanmarMedia(currentIndex)
            view.let {
                it.showText(showingData.text)
                it.showAudio(showingData.audioPath)

            }
        }
        loadFavourites()
    }


    fun unfavourite() {
        viewModelScope.launch {
            model.doUnFavourite(categoryIndex,currentIndex)
            // The view is marked not favourite only after doUnFavourite returns.
            view.setNotFavourite()
        }

    }


}
