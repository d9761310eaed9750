/*
 * Shows one category's surahs. The presenter loads them for the path from the intent and hands
 * them back through showCategoryDetails or showEmpty. A tapped row opens QuranDisplayActivity on
 * that path joined with the row's surah.
 */
package com.fendenia.quran.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.mvp.view.CategoryDetailView
import app.quran.data.AppConstants
import app.quran.presenter.CategoryDetailPresenter
import app.ui.adapters.DetailBookAdapter
import com.fendenia.quran.R
import com.fendenia.quran.data.vos.CategoryDetailVo
import kotlinx.android.synthetic.main.activity_category_detail.*

/**
 * The surah list of the category whose path comes in the AppConstants.pathForMedia extra.
 */
class CategoryDetailActivity : AppCompatActivity(), CategoryDetailView {
    private val presenter: CategoryDetailPresenter by viewModels()
    private lateinit var adapter: DetailBookAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_category_detail)
        // A missing extra gives an empty path, so a tapped surah then opens a path that starts
        // with a slash.
        val path = intent.getStringExtra(AppConstants.pathForMedia) ?: ""
        adapter = DetailBookAdapter(this) { surah ->
            startActivity(QuranDisplayActivity.createIntent(this, "$path/$surah"))
        }
        rvCategoryDetailList.adapter = adapter
        rvCategoryDetailList.layoutManager = LinearLayoutManager(this)
        // The view is set before onCreate so the presenter has somewhere to send the list it
        // loads.
        presenter.setView(this)
        presenter.onCreate(path)
    }

    override fun showCategoryDetails(categoryDetail: List<CategoryDetailVo>) = adapter.setData(categoryDetail)

    // An empty result clears the rows rather than leaving an earlier list shown.
    override fun showEmpty() = adapter.setData(emptyList<CategoryDetailVo>())

    companion object {
        // Carries no path, so the caller adds the AppConstants.pathForMedia extra itself.
        fun createIntent(context: Context) = Intent(context, CategoryDetailActivity::class.java)
    }
}
