package app.quran.presenter

import androidx.lifecycle.viewModelScope
import app.data.access.QuranModel
import app.mvp.view.CategoryView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Loads the category list and forwards the screen's events to the view.
 */
class CategoryPresenter : BasePresenter<CategoryView>(), CategoryListener {
    val model: QuranModel = QuranModel

    /**
     * Passes the selected directory name to the view.
     */
    override fun openCategory(dirName: String) {
        view.showCategoryDetail(dirName)
    }

    /**
     * Loads the categories on a background dispatcher and displays them.
     */
    override fun onCreate() {
        viewModelScope.launch {
            val items = withContext(Dispatchers.IO) { model.listCategories() }
            view.showCategories(items)
        }
    }

    override fun openAbout153() {
        view.showAbout153()
    }

    override fun openIntro() {
        view.showIntro()
    }

    override fun openTranslator() {
        view.showTranslator()
    }
}
