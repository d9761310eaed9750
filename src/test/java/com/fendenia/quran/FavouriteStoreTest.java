/*
 * Exercises the favourite store through QuranModel. Its suspend functions are called from Java by
 * handing await a lambda that passes the continuation on. The tests cover adding, repeated adding,
 * lookup, listing, removal, and deleting a row that is not stored.
 */
package com.fendenia.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.data.access.QuranModel;

import com.fendenia.quran.data.vos.FavouriteVo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;

public class FavouriteStoreTest extends RobolectricCase {
    private final QuranModel model = QuranModel.INSTANCE;

    private List<FavouriteVo> stored() throws InterruptedException {
        // Takes the first emission of the favourites flow, the table's contents at that moment.
        return await((scope, continuation) -> FlowKt.first(model.dao.getFavouritesList(), continuation));
    }

    @Test
    public void favouritesAreAddedFoundListedAndRemoved() throws Exception {
        assertTrue(await((scope, continuation) -> model.doFavourite(2, 3, continuation)));
        // Adding the same surah and arah again still reports true, yet the list below holds one
        // (2, 3) row, since the pair is the table's key.
        assertTrue(await((scope, continuation) -> model.doFavourite(2, 3, continuation)));
        assertTrue(await((scope, continuation) -> model.doFavourite(5, 0, continuation)));
        assertTrue(await((scope, continuation) -> model.isFavourite(2, 3, continuation)));
        // The order matters: (3, 2) is not the stored (2, 3).
        assertFalse(await((scope, continuation) -> model.isFavourite(3, 2, continuation)));
        assertEquals(Arrays.asList(new FavouriteVo(2, 3), new FavouriteVo(5, 0)), stored());

        await((scope, continuation) -> model.doUnFavourite(2, 3, continuation));
        assertFalse(await((scope, continuation) -> model.isFavourite(2, 3, continuation)));
        assertEquals(Collections.singletonList(new FavouriteVo(5, 0)), stored());
    }

    @Test
    public void deletingAFavouriteThatIsNotStoredChangesNothing() throws Exception {
        await((scope, continuation) -> model.doFavourite(1, 1, continuation));
        // Deleting an absent pair removes 0 rows and leaves only (1, 1), with nothing left over
        // from the other test.
        assertEquals(0, (int) await((scope, continuation) -> model.dao.deleteFavourite(new FavouriteVo(1, 2), continuation)));
        assertEquals(Collections.singletonList(new FavouriteVo(1, 1)), stored());
    }
}
