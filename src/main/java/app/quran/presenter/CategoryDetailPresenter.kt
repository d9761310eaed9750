package app.quran.presenter

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.data.access.QuranModel
import app.mvp.view.CategoryDetailView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the selected category's entries on a background dispatcher and displays them.
 */
class CategoryDetailPresenter : BasePresenter<CategoryDetailView>(), CategoryDetailListener {
    val model: QuranModel = QuranModel

    /**
     * Loads and displays the entries of the given category path.
     */
    override fun onCreate(pathName: String) {
        Log.d("categoryDetailPath", pathName)
        viewModelScope.launch {
            val entries = withContext(Dispatchers.IO) { model.listCategoryDetails(pathName) }
            Log.d("", "" + entries.size)
            view.showCategoryDetails(entries)
        }
    }

    override fun onRefresh() {
        view.showEmpty()
    }
}
