/*
 * Shows the saved favourites in a list and opens a chosen verse on its own screen. The presenter
 * is created in onCreate. The adapter and list are built in onViewCreated, after which the
 * fragment registers itself as the view and asks for favourites. The presenter answers through
 * showFavourites and, after a tap, through showFavouriteVerse.
 */
package app.ui.fragments;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.adapters.FavouriteAdapter;
import app.quran.presenter.FavouritePresenter;
import app.mvp.view.FavouriteView;

import com.fendenia.quran.R;
import com.fendenia.quran.activities.FavouriteDisplayActivity;
import com.fendenia.quran.data.vos.FavouriteVo;

import kotlinx.android.synthetic.main.fragment_favourite.*;

class FavouriteFragment : BaseFragment(), FavouriteView {
    private lateinit var mFavouriteAdapter: FavouriteAdapter

    private val presenter: FavouritePresenter
        get() = mPresenter

    private lateinit var mPresenter: FavouritePresenter

    override fun getLayoutId(): Int {
        return R.layout.fragment_favourite
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A tap in the list reports the favourite's surah and arah to the presenter.
        mFavouriteAdapter = FavouriteAdapter(view.context) { surah, arah ->
            presenter.openFavourite(surah, arah)
        }
        rvFavouriteList.adapter = mFavouriteAdapter
        rvFavouriteList.layoutManager = LinearLayoutManager(view.context)
        // The view must be set before loading, since the results come back through showFavourites.
        mPresenter.setView(this)
        mPresenter.loadFavourites()
    }

    override fun showFavourites(data: List<FavouriteVo>) {
        mFavouriteAdapter.setData(data)
    }

    override fun showFavouriteVerse(surah: Int, arah: Int) {
        // Nothing starts while the fragment has no context, such as after it is detached.
        context?.let {
            FavouriteDisplayActivity.createIntent(it).also {
                // Both travel as one two-element int array under the key "Fav".
                it.putExtra("Fav", intArrayOf(surah, arah))
                startActivity(it)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here because onCreate runs before onViewCreated, which reads this lateinit
        // field.
        mPresenter = FavouritePresenter()
    }

    companion object {
        val tag = "FAV"
    }
}
