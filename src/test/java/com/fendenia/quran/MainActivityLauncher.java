/*
 * Runs the first start end to end without assertions: two surahs of three verses are zipped in a
 * temporary folder, served, downloaded and installed by MainActivity, and the resulting home
 * screen is dumped. print walks the decor view's tree and writes each visible non-empty text, and
 * the same tree is drawn into a bitmap saved as PNG, which gives real pixels only under the native
 * graphics mode set on the class.
 */
package com.fendenia.quran;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.quran.data.SettingsStore;

import com.fendenia.quran.activities.MainActivity;

import contentserver.ContentMaker;
import contentserver.ContentServer;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start, not a test (surefire's patterns leave it out): run with
 * mvn -q test -Dtest=MainActivityLauncher. The content server stand-in serves a content zip, the
 * first start downloads and installs it, then the home screen's texts are printed and the screen
 * is written to target/screenshots/home.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityLauncher extends RobolectricCase {
    @Test
    public void launch() throws Exception {
        // Unlike the tests' TemporaryFolder, this folder is never removed afterwards.
        File served = Files.createTempDirectory("content").toFile();
        ContentMaker.writeSurah(served, 1, 3);
        ContentMaker.writeSurah(served, 2, 3);
        // The zip is written into the folder it zips; collect walks only the com.quran subtree, so
        // the zip does not include itself.
        ContentMaker.zip(served, new File(served, "com.quran.zip"));
        // Granting storage up front lets the first start download at once.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity activity;
        try (ContentServer server = new ContentServer(served)) {
            SettingsStore.sharePref.edit().putString("downloadUrl", server.url("com.quran.zip")).apply();
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Waiting inside the try keeps the server open until the install ends.
            waitFor(() -> !activity.getLoadingDialog().isShowing());
        }
        // Counts the entries under com.quran/03: 2 here, one folder per surah written above.
        System.out.println("installed: " + new File(STORAGE, "com.quran/03").list().length + " surahs");
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // The bitmap takes the decor view's laid-out size, so setup must have laid it out first.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // A relative path, so it resolves against the directory the JVM runs in.
        File png = new File("target/screenshots/home.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // A hidden or gone view's whole subtree is skipped, even children that are visible
        // themselves.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            // Each level adds two spaces, so the printout mirrors the nesting depth.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
