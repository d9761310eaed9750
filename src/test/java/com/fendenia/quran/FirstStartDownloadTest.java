/*
 * Drives the app's first start against a content server built on a temporary folder: each test
 * zips a small content tree, points the downloadUrl preference at the server, builds MainActivity
 * and watches its loading dialog. The first test grants storage permissions up front, lets the
 * download and install finish, checks the unpacked files and the removed zip, and then shows that
 * a second start opens no dialog. The second test starts without permissions, so nothing downloads
 * until a granted permission result arrives, and it asks for a file the server folder lacks,
 * checking the error toast and the empty progress line.
 */
package com.fendenia.quran;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.widget.TextView;

import app.data.access.QuranModel;
import app.ids.ViewIds;
import app.quran.data.SettingsStore;

import com.fendenia.quran.activities.MainActivity;

import contentserver.ContentMaker;
import contentserver.ContentServer;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class FirstStartDownloadTest extends RobolectricCase {
    @Rule
    public TemporaryFolder served = new TemporaryFolder();

    /**
     * Writes surah 1 with two verses and surah 2 with three under served/content, then zips that
     * folder's com.quran tree into served/com.quran.zip, so the archive's entries begin with
     * com.quran/03/; newFolder fails on a second call in one test, so each test calls this once.
     */
    private ContentServer server() throws Exception {
        File content = served.newFolder("content");
        ContentMaker.writeSurah(content, 1, 2);
        ContentMaker.writeSurah(content, 2, 3);
        ContentMaker.zip(content, new File(served.getRoot(), "com.quran.zip"));
        return new ContentServer(served.getRoot());
    }

    @Test
    public void firstStartDownloadsAndInstallsTheContent() throws Exception {
        // Granting both permissions before the build lets the first start go straight to the
        // download instead of waiting for a permission result, as the second test does.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        try (ContentServer server = server()) {
            SettingsStore.sharePref.edit().putString("downloadUrl", server.url("com.quran.zip")).apply();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // The loading dialog being the latest dialog shown is the sign that the download began
            // during setup.
            assertSame(activity.getLoadingDialog(), ShadowDialog.getLatestDialog());

            // The wait stays inside the try so the server is still open while the download and
            // install run; the dialog closing marks their end.
            waitFor(() -> !activity.getLoadingDialog().isShowing());
        }
        assertTrue(new File(STORAGE, "com.quran/03/surah2/Arbic text/arbic.txt").isFile());
        // Three files, because surah 2 was written with three verses and ContentMaker writes one
        // audio file per verse in each language folder.
        assertEquals(3, new File(STORAGE, "com.quran/03/surah2/MyanmarMp3").list().length);
        assertFalse(new File(STORAGE, "com.quran.zip").exists());
        // A finished install leaves isComplete false, while the failure test expects true.
        assertFalse(QuranModel.INSTANCE.isComplete());
        TextView progress = ShadowDialog.getLatestDialog().findViewById(ViewIds.tvProgress_result);
        assertEquals("Please wait file installing...", progress.getText().toString());

        // once installed, a start downloads nothing
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No new dialog was shown, so the latest dialog still belongs to the first start.
        assertNotSame(again.getLoadingDialog(), ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedDownloadAfterPermissionGrantShowsTheErrorToast() throws Exception {
        try (ContentServer server = server()) {
            // The zip exists on the server's folder, but this address names a file that does not,
            // so the download must fail.
            SettingsStore.sharePref.edit().putString("downloadUrl", server.url("missing.zip")).apply();
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Without granted permissions the start shows no loading dialog.
            assertFalse(activity.getLoadingDialog().isShowing());

            // A granted result for the activity's own request code is what starts the download
            // here.
            activity.onRequestPermissionsResult(activity.PERMISSION_REQUEST_CODE,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
            assertTrue(activity.getLoadingDialog().isShowing());
            waitFor(() -> ShadowToast.getLatestToast() != null);
            assertEquals("You got error please download again", ShadowToast.getTextOfLatestToast());
            assertTrue(QuranModel.INSTANCE.isComplete());
            TextView progress = activity.getLoadingDialog().findViewById(ViewIds.tvProgress_result);
            // The failed download never reported progress, so the line stays empty.
            assertEquals("", progress.getText().toString());
        }
    }
}
