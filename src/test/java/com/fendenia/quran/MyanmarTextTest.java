/*
 * Checks how Myanmar text reaches the user depending on whether the font detector reports a
 * Unicode font: setUnicodeFont pins that answer, then the surah list row and the clipboard copy of
 * a verse are read back. When the answer is false both must equal e.b.k.v.f of the original text;
 * when true they must be unchanged.
 */
package com.fendenia.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.access.QuranModel;
import app.ids.ViewIds;
import app.quran.data.AppConstants;
import app.quran.data.QuranData;

import com.fendenia.quran.activities.CategoryDetailActivity;

import contentserver.ContentMaker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MyanmarTextTest extends RobolectricCase {
    /**
     * Opens the surah list of category 03 and returns the Myanmar name of its only row; callers
     * write a single surah, so one child is the full list.
     */
    private String rowName() throws Exception {
        Intent intent = CategoryDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(AppConstants.pathForMedia, "03");
        CategoryDetailActivity list = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rvCategoryDetailList);
        waitFor(() -> rows.getChildCount() == 1);
        return ((TextView) rows.getChildAt(0).findViewById(ViewIds.tvDetailCategoryInMyanmar)).getText().toString();
    }

    /**
     * Loads surah 1's verses through the model's suspend call, blocking in await, and requires the
     * load to report true before copying verse 0's Myanmar text and reading it back from the
     * clipboard.
     */
    private String copiedMyanmar() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        QuranModel model = QuranModel.INSTANCE;
        assertTrue(await((scope, continuation) -> model.loadCategoryDetailData("03/surah1", continuation)));
        model.copyMyanmarText(0, context);
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void withoutAUnicodeFontMyanmarTextIsShownAndCopiedInZawgyi() throws Exception {
        makeContent(1, 1);
        setUnicodeFont(false);
        // The expected value comes from the same function, so this checks that the conversion is
        // applied, not what it produces.
        assertEquals(e.b.k.v.f(QuranData.instance.getSurahNames()[0]), rowName());
        assertEquals(e.b.k.v.f(ContentMaker.myanmar(1, 0)), copiedMyanmar());
    }

    @Test
    public void withAUnicodeFontMyanmarTextStaysAsItIs() throws Exception {
        makeContent(1, 1);
        setUnicodeFont(true);
        assertEquals(QuranData.instance.getSurahNames()[0], rowName());
        assertEquals(ContentMaker.myanmar(1, 0), copiedMyanmar());
    }

    /**
     * The input is the word ContentMaker.myanmar puts before every verse, so this pins the
     * conversion the other tests compare against.
     */
    @Test
    public void conversionGivesTheZawgyiFormOfAWord() {
        // "Myanmar": medial ra is written before the consonant, and the asat is U+1039 in Zawgyi
        assertEquals("\u103b\u1019\u1014\u1039\u1019\u102c", e.b.k.v.f("\u1019\u103c\u1014\u103a\u1019\u102c"));
    }
}
