/*
 * Home screen that lists categories and offers four cards leading to other screens. A presenter
 * scoped through viewModels receives every tap, from list rows and cards alike. It calls back into
 * the show methods, each of which starts an activity when a context is available. The adapter must
 * exist before the presenter is started, since showCategories writes into it.
 */
package app.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.viewModels;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendenia.quran.R;
import com.fendenia.quran.activities.About153Activity;
import com.fendenia.quran.activities.CategoryDetailActivity;
import com.fendenia.quran.activities.IntroImageActivity;
import com.fendenia.quran.activities.TranslatorActivity;
import com.fendenia.quran.data.vos.CategoryVo;

import app.ui.adapters.HomeAdapter;
import app.quran.data.AppConstants;
import app.quran.presenter.CategoryPresenter;
import app.mvp.view.CategoryView;

import kotlinx.android.synthetic.main.fragment_home.*;

class HomeFragment : BaseFragment(), CategoryView {
    /**
     * Obtained through viewModels, so the same presenter is kept while the fragment's ViewModel
     * scope lives, including across configuration changes.
     */
    private val mCategoryPresenter: CategoryPresenter by viewModels()
    private lateinit var mAdapter: HomeAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun showCategories(categories: List<CategoryVo>) {
        mAdapter.setData(categories)
    }

    override fun showCategoryDetail(path: String) {
        context?.let {
            val intent = CategoryDetailActivity.createIntent(it)
            // The category path travels under the key held in AppConstants.pathForMedia.
            intent.putExtra(AppConstants.pathForMedia, path)
            startActivity(intent)
        }
    }

    override fun showTranslator() {
        context?.let {
            val intent = Intent(it, TranslatorActivity::class.java)
            startActivity(intent)
        }
    }

    override fun showAbout153() {
        context?.let {
            startActivity(About153Activity.createIntent(it))
        }
    }

    override fun showIntro() {
        context?.let {
            startActivity(IntroImageActivity.createIntent(it))
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = HomeAdapter(view.context) {
            mCategoryPresenter.openCategory(it)
        }
        rvCategory.adapter = mAdapter
        rvCategory.layoutManager = LinearLayoutManager(view.context)
        mCategoryPresenter.setView(this)
        // Runs after setView so that results from onCreate can reach this fragment.
        mCategoryPresenter.onCreate()
        cvQuranRoom.setOnClickListener {
            // Goes through the same openCategory path as a list tap, but with a fixed value.
            mCategoryPresenter.openCategory("03")
        }
        cvAbout153.setOnClickListener {
            mCategoryPresenter.openAbout153()
        }
        cvAboutIntro.setOnClickListener {
            mCategoryPresenter.openIntro()
        }
        cvAbouttranslator.setOnClickListener {
            mCategoryPresenter.openTranslator()
        }
    }

    companion object {
        val tag = "HOME"

        /**
         * Returns a fresh fragment with no arguments.
         */
        fun newInstance() = HomeFragment()
    }

}
