/*
 * Drives the About 153 flow under Robolectric. It builds the topic list and checks its count and
 * first title, taps topic 102 and follows the started intent into the display, then uses the
 * forward button to go from the first verse's Arabic text to its Myanmar text and on to the next
 * verse. Last, it probes the presenter's position lookup at and past a topic's end.
 */
package com.fendenia.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ids.ViewIds;
import app.quran.data.QuranData;

import com.fendenia.quran.activities.About153Activity;
import com.fendenia.quran.activities.About153DisplayActivity;

import contentserver.ContentMaker;

import org.junit.Test;
import org.robolectric.Robolectric;

public class About153Test extends RobolectricCase {
    /** Topic 102 (position 101) begins with surah 5, verses 3 and 5. */
    private static final int TOPIC = 101;

    @Test
    public void topicListOpensATopicThatTogglesThroughItsVerses() throws Exception {
        // Writes the content the display reads before any screen opens.
        ContentMaker.writeSurah(STORAGE, 5, 6);
        About153Activity list = Robolectric.buildActivity(About153Activity.class).setup().get();
        RecyclerView rows = list.findViewById(ViewIds.rvAbout153);
        // One row per topic.
        assertEquals(153, rows.getAdapter().getItemCount());
        waitFor(() -> rows.getChildCount() > 0);
        TextView title = rows.getChildAt(0).findViewById(ViewIds.tvTitleForAbout153);
        assertEquals("14 to 27, 40 to 46", title.getText().toString());

        // Row 101 is not laid out at first; scrolling and waiting for its holder lets the click
        // reach a bound row.
        rows.scrollToPosition(TOPIC);
        waitFor(() -> rows.findViewHolderForAdapterPosition(TOPIC) != null);
        rows.findViewHolderForAdapterPosition(TOPIC).itemView.performClick();
        Intent opened = shadowOf(list).getNextStartedActivity();
        // Building the display from the intent the list started checks that the position extra
        // comes through.
        About153DisplayActivity display = Robolectric.buildActivity(About153DisplayActivity.class, opened).setup().get();
        TextView text = display.findViewById(ViewIds.tvArbicLanQuran);
        TextView myanmar = display.findViewById(ViewIds.tvMyanmarLan);
        waitFor(() -> ContentMaker.arabic(5, 3).equals(text.getText().toString()));
        assertEquals("5 : 3", ((TextView) display.findViewById(ViewIds.tvTitle)).getText().toString());

        // The first forward stays on verse 5:3 and adds its Myanmar text; only the second moves on
        // to 5:5.
        display.findViewById(ViewIds.btnForward).performClick();
        assertEquals(ContentMaker.myanmar(5, 3), myanmar.getText().toString());
        display.findViewById(ViewIds.btnForward).performClick();
        waitFor(() -> ContentMaker.arabic(5, 5).equals(text.getText().toString()));
        assertEquals("5 : 5", ((TextView) display.findViewById(ViewIds.tvTitle)).getText().toString());

        // past the topic's last verse there is nothing to show
        int verses = QuranData.instance.getVerseRanges()[TOPIC].length;
        // A verse index equal to the topic's length is one past its end, so the lookup finds no
        // position.
        assertNull(display.getPresenter().findPosition(TOPIC, verses));
        // From the last index, playNext has no verse to go to, so the title stays "5 : 5".
        display.getPresenter().setCurrentIndex(verses - 1);
        display.getPresenter().playNext();
        waitFor(() -> true);
        assertEquals("5 : 5", ((TextView) display.findViewById(ViewIds.tvTitle)).getText().toString());
        // topic 137 holds surah 6, verse 142
        assertEquals(new kotlin.Pair<>(6, 142), display.getPresenter().findPosition(136, 27));
    }
}
