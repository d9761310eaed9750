/*
 * Follows a favourite from the store to the screen. Two favourites are stored and the Favourites
 * tab lists them; a tapped row opens FavouriteDisplayActivity with its surah and verse. The
 * display's favourite button then removes it, and both the tab's list and the button's icon show
 * the change. Last, it checks how the tab handles an empty list.
 */
package com.fendenia.quran;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.access.QuranModel;
import app.ids.ViewIds;
import app.quran.data.QuranData;
import app.ui.fragments.FavouriteFragment;

import com.fendenia.quran.activities.FavouriteDisplayActivity;
import com.fendenia.quran.activities.MainActivity;
import com.fendenia.quran.data.vos.FavouriteVo;

import contentserver.ContentMaker;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class FavouritesTabTest extends RobolectricCase {
    @Test
    public void tabListsTheFavouritesAndTheDisplayUnfavourites() throws Exception {
        makeContent(3, 2);
        QuranModel model = QuranModel.INSTANCE;
        await((scope, continuation) -> model.doFavourite(2, 1, continuation));
        await((scope, continuation) -> model.doFavourite(3, 0, continuation));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(ViewIds.menuNavFav).performClick();
        waitFor(() -> main.findViewById(ViewIds.rvFavouriteList) != null);
        RecyclerView list = main.findViewById(ViewIds.rvFavouriteList);
        waitFor(() -> list.getChildCount() == 2);
        TextView surah = list.getChildAt(0).findViewById(ViewIds.tvSurahNum);
        // Surah names are indexed from zero, so surah 2's row shows the name at index 1.
        assertEquals(QuranData.instance.getSurahNames()[1], surah.getText().toString());

        list.getChildAt(0).performClick();
        Intent opened = shadowOf(main).getNextStartedActivity();
        // The extra is [surah, verse]; the first row is the stored (2, 1).
        assertArrayEquals(new int[]{2, 1}, opened.getIntArrayExtra("Fav"));
        FavouriteDisplayActivity display = Robolectric.buildActivity(FavouriteDisplayActivity.class, opened).setup().get();
        TextView text = display.findViewById(ViewIds.tvArbicLanQuran);
        waitFor(() -> ContentMaker.arabic(2, 1).equals(text.getText().toString()));

        display.findViewById(ViewIds.btnForward).performClick();
        // After forward, the Arabic text view is expected to hold verse 2:1's Myanmar text.
        assertEquals(ContentMaker.myanmar(2, 1), text.getText().toString());
        Thread.sleep(300); // lets the favourite state that next reloads come back first
        waitFor(() -> true);

        display.findViewById(ViewIds.btnFavourite).performClick();
        // The list changes when the store does, not at the click, so the test waits for the
        // adapter to drop to one row.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertFalse(await((scope, continuation) -> model.isFavourite(2, 1, continuation)));
        waitFor(() -> list.getChildCount() == 1);
        // Robolectric's shadow gives the resource the background was made from, which confirms the
        // icon changed.
        assertEquals(R.drawable.ic_not_favourite,
                shadowOf(display.findViewById(ViewIds.btnFavourite).getBackground()).getCreatedFromResId());
        // an emptied list leaves the list shown before it as it was
        FavouriteFragment tab = (FavouriteFragment) main.getSupportFragmentManager().findFragmentByTag("FAV");
        List<FavouriteVo> shown = Arrays.asList(new FavouriteVo(3, 0));
        // After a one-row list and then an empty one, the adapter has 0 rows, while shown, the
        // list passed first, still holds its 1 entry.
        tab.showFavourites(shown);
        tab.showFavourites(Collections.emptyList());
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(1, shown.size());
    }
}
