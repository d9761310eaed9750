/*
 * Checks MainActivity's home screen: the four cards each start their own activity, the bottom bar
 * swaps the home and favourites fragments in one container, the category list shows one row per
 * content folder and opens it, and the intro screen lists 23 images. Started activities are only
 * recorded by Robolectric, not run, so each check reads the recorded intent to see which screen
 * would open and with what extra.
 */
package com.fendenia.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.quran.data.AppConstants;
import app.ui.fragments.FavouriteFragment;

import com.bumptech.glide.Glide;
import com.fendenia.quran.activities.About153Activity;
import com.fendenia.quran.activities.CategoryDetailActivity;
import com.fendenia.quran.activities.IntroImageActivity;
import com.fendenia.quran.activities.MainActivity;
import com.fendenia.quran.activities.TranslatorActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends RobolectricCase {
    /**
     * The home cards appear after setup rather than during it, so the activity is handed out only
     * once the Quran card exists.
     */
    private MainActivity start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.findViewById(ViewIds.cvQuranRoom) != null);
        return activity;
    }

    /**
     * Each call takes the next intent off the shadow's record, so consecutive clicks each read
     * their own intent; a click that starts nothing gives null.
     */
    private static Intent clickAndGetStarted(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void eachCardOpensItsScreen() throws Exception {
        MainActivity activity = start();
        Intent quran = clickAndGetStarted(activity, ViewIds.cvQuranRoom);
        assertEquals(CategoryDetailActivity.class.getName(), quran.getComponent().getClassName());
        // 03 is the category folder name that ContentMaker writes under com.quran.
        assertEquals("03", quran.getStringExtra(AppConstants.pathForMedia));
        assertEquals(About153Activity.class.getName(), clickAndGetStarted(activity, ViewIds.cvAbout153).getComponent().getClassName());
        assertEquals(IntroImageActivity.class.getName(), clickAndGetStarted(activity, ViewIds.cvAboutIntro).getComponent().getClassName());
        assertEquals(TranslatorActivity.class.getName(), clickAndGetStarted(activity, ViewIds.cvAbouttranslator).getComponent().getClassName());
    }

    @Test
    public void bottomBarSwitchesToFavouritesAndBack() throws Exception {
        MainActivity activity = start();
        activity.findViewById(ViewIds.menuNavFav).performClick();
        // The fragment change is committed asynchronously, so the test waits for the FAV tag.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("FAV") != null);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.containerHome) instanceof FavouriteFragment);
        // HOME is gone rather than hidden: the favourites fragment took its place in
        // containerHome.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("HOME"));

        activity.findViewById(ViewIds.menuNavHome).performClick();
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("HOME") != null);
    }

    @Test
    public void homeListShowsTheCategoryFoldersAndOpensOne() throws Exception {
        // One surah is enough to create the 03 folder, which is the single row the list should
        // show.
        makeContent(1, 1);
        MainActivity activity = start();
        RecyclerView list = activity.findViewById(R.id.rvCategory);
        waitFor(() -> list.getChildCount() == 1);
        // The row is itself the TextView holding the folder name.
        TextView row = (TextView) list.getChildAt(0);
        assertEquals("03", row.getText().toString());

        row.performClick();
        // Tapping the row sends the same extra as the Quran card.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CategoryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("03", opened.getStringExtra(AppConstants.pathForMedia));
    }

    @Test
    public void introScreenShowsTheTwentyThreeImages() throws Exception {
        IntroImageActivity activity = Robolectric.buildActivity(IntroImageActivity.class).setup().get();
        RecyclerView list = activity.findViewById(ViewIds.rvIntroImage);
        assertEquals(23, list.getAdapter().getItemCount());
        // Waiting for children lets rows bind and start their image loads before Glide is torn
        // down.
        waitFor(() -> list.getChildCount() > 0);
        // Glide keeps a process-wide instance; tearing it down keeps its loads and state from
        // reaching the next test.
        Glide.tearDown();
    }
}
