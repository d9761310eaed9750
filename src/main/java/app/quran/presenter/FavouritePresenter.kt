/*
 * Feeds the favourites list to its view. loadFavourites builds a flow from the QuranModel dao on
 * the IO dispatcher, then collects it in viewModelScope and pushes each changed list to the view.
 * openFavourite passes a surah and verse pair straight through.
 */
package app.quran.presenter

import androidx.lifecycle.viewModelScope
import app.data.access.QuranModel
import app.mvp.view.FavouriteView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavouritePresenter : BasePresenter<FavouriteView>(), FavouriteListener {
    private val repository: QuranModel = QuranModel

    fun getRepository(): QuranModel {
        return repository
    }


    override fun loadFavourites(){
        viewModelScope.launch {
            // The favourites flow is built off the main thread; null when no dao is available
            val data = withContext(Dispatchers.IO) {
                getRepository().dao?.getFavouritesList()?.distinctUntilChanged()
            }
            // If dao was null, data is null and the view receives nothing.
            data?.collect {
                view.showFavourites(it)
            }
        }
    }

    override fun openFavourite(surah: Int, arah: Int) {
        view.showFavouriteVerse(surah,arah)
    }


}
