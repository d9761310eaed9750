/*
 * Swaps the main container between the home and favourites screens when a bottom navigation item
 * is picked.
 */
package app.ui.listeners;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.fendenia.quran.R;
import com.fendenia.quran.activities.MainActivity;

import app.ui.fragments.FavouriteFragment;
import app.ui.fragments.HomeFragment;

internal class NavigationListener(private val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Each pick builds a new fragment and replaces whatever sits in containerHome,
            // registering it under that class's tag.
            R.id.menuNavHome -> activity.supportFragmentManager.beginTransaction().replace(
                R.id.containerHome,
                HomeFragment(), HomeFragment.tag
            ).commit()
            R.id.menuNavFav -> activity.supportFragmentManager.beginTransaction().replace(
                R.id.containerHome,
                FavouriteFragment(), FavouriteFragment.tag
            ).commit()
        }
        // Returns true for every item id, so the bar marks the item selected even when no branch
        // matched.
        return true
    }
}
