/*
 * Exercises QuranDisplayActivity, the verse reader, over content written with makeContent: opening
 * from the surah list, stepping forward and backward through each verse's Arabic text and Myanmar
 * translation across surahs, search by surah and verse, the favourite toggle, the copy menu, the
 * advance after audio, and a surah missing its text file. The activity and text fields always
 * point at the last reader opened; open, click and waitForText act on them, and each check reads
 * tvArbicLanQuran, which shows either language.
 */
package com.fendenia.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.data.access.QuranModel;
import app.ids.ViewIds;
import app.quran.data.AppConstants;

import com.fendenia.quran.activities.CategoryDetailActivity;
import com.fendenia.quran.activities.QuranDisplayActivity;

import contentserver.ContentMaker;

import java.io.File;
import java.time.Duration;

import android.os.Looper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

public class ReadingScreenTest extends RobolectricCase {
    private QuranDisplayActivity activity;
    private TextView text;

    /**
     * The path names category and surah folder, as in 03/surah2; setup takes the activity through
     * create, start and resume before the text view is looked up.
     */
    private void open(String path) throws Exception {
        Intent intent = QuranDisplayActivity.Companion.createIntent(RuntimeEnvironment.getApplication(), path);
        activity = Robolectric.buildActivity(QuranDisplayActivity.class, intent).setup().get();
        text = activity.findViewById(ViewIds.tvArbicLanQuran);
    }

    private void click(int id) throws Exception {
        activity.findViewById(id).performClick();
        // The condition is already true, so waitFor skips its loop and only idles the main looper
        // once, running whatever the click posted.
        waitFor(() -> true);
    }

    private void waitForText(String expected) throws Exception {
        // Text loads in the background, so this polls until the view shows exactly the expected
        // verse, failing after waitFor's 15 seconds.
        waitFor(() -> expected.equals(text.getText().toString()));
    }

    @Test
    public void surahListOpensTheReadingScreenOfTheTappedSurah() throws Exception {
        makeContent(3, 1);
        Intent intent = CategoryDetailActivity.Companion.createIntent(RuntimeEnvironment.getApplication())
                .putExtra(AppConstants.pathForMedia, "03");
        CategoryDetailActivity list = Robolectric.buildActivity(CategoryDetailActivity.class, intent).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rvCategoryDetailList);
        waitFor(() -> rows.getChildCount() == 3);
        // Row 1 is surah 2, since makeContent writes surahs 1 to 3 in order.
        TextView number = rows.getChildAt(1).findViewById(ViewIds.tvNumber);
        TextView title = rows.getChildAt(1).findViewById(ViewIds.tvDetailCategoryInArbic);
        assertEquals("\u1042", number.getText().toString());
        assertEquals(AppConstants.surahTitles[1], title.getText().toString());

        rows.getChildAt(1).performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(QuranDisplayActivity.class.getName(), opened.getComponent().getClassName());
        // Robolectric only records the intent, so the reader is built from it by hand.
        activity = Robolectric.buildActivity(QuranDisplayActivity.class, opened).setup().get();
        text = activity.findViewById(ViewIds.tvArbicLanQuran);
        waitForText(ContentMaker.arabic(2, 0));
    }

    @Test
    public void nextShowsTheTranslationThenTheNextVerseAndSurah() throws Exception {
        makeContent(3, 2);
        open("03/surah2");
        waitForText(ContentMaker.arabic(2, 0));
        TextView title = activity.findViewById(ViewIds.tvTitle);
        assertTrue(title.getText().toString().startsWith("\u1042 "));

        click(ViewIds.btnForward);
        // The first forward shows the same verse's translation, checked without waiting because it
        // happens within the click.
        assertEquals(ContentMaker.myanmar(2, 0), text.getText().toString());
        click(ViewIds.btnForward);
        waitForText(ContentMaker.arabic(2, 1));
        click(ViewIds.btnBackward);
        // Backward from verse 1's Arabic lands on verse 0's Arabic, not on its translation.
        waitForText(ContentMaker.arabic(2, 0));
        click(ViewIds.btnForward);
        click(ViewIds.btnForward);
        click(ViewIds.btnForward);
        click(ViewIds.btnForward);
        // Four steps: verse 0's translation, verse 1's Arabic, verse 1's translation, then surah
        // 3's first verse, because surah 2 has two verses.
        waitForText(ContentMaker.arabic(3, 0));
        // The title's number prefix follows into the new surah.
        assertTrue(title.getText().toString().startsWith("\u1043 "));
        // past the last surah's end the last verse stays
        ContentMaker.writeSurah(STORAGE, 114, 1);
        open("03/surah114");
        waitForText(ContentMaker.arabic(114, 0));
        click(ViewIds.btnForward);
        click(ViewIds.btnForward);
        // Two forwards pass the verse's translation and then run out; the title still names surah
        // 114.
        assertTrue(((TextView) activity.findViewById(ViewIds.tvTitle)).getText().toString().startsWith("\u1041\u1041\u1044 "));
    }

    @Test
    public void searchJumpsToTheVerseAsked() throws Exception {
        makeContent(4, 2);
        open("03/surah1");
        waitForText(ContentMaker.arabic(1, 0));
        ((EditText) activity.findViewById(ViewIds.edtSurah)).setText("3");
        ((EditText) activity.findViewById(ViewIds.edtrRap)).setText("1");
        // Surah 3, verse 1 gives ContentMaker's verse 1, the second of that surah.
        click(ViewIds.btnSearch);
        waitForText(ContentMaker.arabic(3, 1));
        // past the searched surah's last verse comes the next surah
        click(ViewIds.btnForward);
        click(ViewIds.btnForward);
        // Two forwards: verse 1's translation, then surah 4's first verse.
        waitForText(ContentMaker.arabic(4, 0));
        assertTrue(((TextView) activity.findViewById(ViewIds.tvTitle)).getText().toString().startsWith("\u1044 "));
        // surah 1 counts its verses from one
        ((EditText) activity.findViewById(ViewIds.edtSurah)).setText("1");
        // The verse field still holds 1, which for surah 1 lands on ContentMaker's verse 0.
        click(ViewIds.btnSearch);
        waitForText(ContentMaker.arabic(1, 0));
    }

    @Test
    public void favouriteButtonStoresAndClearsTheVerse() throws Exception {
        makeContent(2, 2);
        open("03/surah2");
        waitForText(ContentMaker.arabic(2, 0));
        click(ViewIds.btnFavourite);
        // The favourite is stored off the main thread, so the database is polled until it shows.
        waitFor(() -> isFavourite(2, 0));
        // While stored, the button's background is the ic_favourite drawable.
        assertEquals(R.drawable.ic_favourite, shadowOf(activity.findViewById(ViewIds.btnFavourite).getBackground()).getCreatedFromResId());
        click(ViewIds.btnFavourite);
        waitFor(() -> !isFavourite(2, 0));
    }

    /**
     * Asks the model through a blocking coroutine; an interruption becomes an AssertionError
     * because BooleanSupplier, which waitFor takes, cannot throw checked exceptions.
     */
    private boolean isFavourite(int surah, int verse) {
        try {
            return await((scope, continuation) -> QuranModel.INSTANCE.isFavourite(surah, verse, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void selectionAndTheCopyMenuPutTheVerseOnTheClipboard() throws Exception {
        // A Unicode font keeps the copied Myanmar text identical to ContentMaker's, as
        // MyanmarTextTest shows.
        setUnicodeFont(true);
        makeContent(1, 1);
        open("03/surah1");
        waitForText(ContentMaker.arabic(1, 0));
        // After two long clicks the text must be selectable and carry a plain color background.
        text.performLongClick();
        text.performLongClick();
        assertTrue(text.isTextSelectable());
        assertTrue(text.getBackground() instanceof android.graphics.drawable.ColorDrawable);
        View menu = activity.findViewById(R.id.lnCopyMenu);
        assertEquals(View.GONE, menu.getVisibility());
        // Tapping the title shows the copy menu, and a second tap hides it again.
        click(ViewIds.tvTitle);
        assertEquals(View.VISIBLE, menu.getVisibility());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each copy button replaces the clipboard's primary clip with its language's text.
        click(ViewIds.btnCopyArbic);
        assertEquals(ContentMaker.arabic(1, 0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(ViewIds.btnCopyMyanmar);
        assertEquals(ContentMaker.myanmar(1, 0), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        click(ViewIds.tvTitle);
        assertEquals(View.GONE, menu.getVisibility());
    }

    @Test
    public void theNextVerseFollowsWhenTheAudioEnds() throws Exception {
        // Every clip is reported as 1000 ms long with no preparation delay, so playback can finish
        // under Robolectric's clock.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        makeContent(1, 2);
        open("03/surah1");
        waitForText(ContentMaker.arabic(1, 0));
        // Idling the main looper for two seconds moves its clock past the clip's end, firing the
        // completion that advances to verse 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitForText(ContentMaker.arabic(1, 1));
    }

    @Test
    public void aSurahWithoutItsTextShowsNoVerse() throws Exception {
        makeContent(1, 2);
        // delete returns true only if the file existed, confirming the layout makeContent wrote.
        assertTrue(new File(STORAGE, "com.quran/03/surah1/Arbic text/arbic.txt").delete());
        open("03/surah1");
        // The loading bar hiding marks the end of the load attempt.
        waitFor(() -> activity.findViewById(R.id.pbLoading).getVisibility() != android.view.View.VISIBLE);
        // The sleep gives late background work time to post, and the waitFor after it idles the
        // looper once so that work runs before the checks.
        Thread.sleep(200);
        waitFor(() -> true);
        assertEquals("", text.getText().toString());
        // No verse is shown, yet the screen stays open.
        assertFalse(activity.isFinishing());
    }
}
