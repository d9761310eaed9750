package com.fendenia.quran;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.fendenia.quran.persistance.FavouriteDatabase;

import contentserver.ContentMaker;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the app's tests share: the content folder under /sdcard (removed after each test), a wait
 * that lets the main looper and the background threads run, and the favourites database, which
 * each test's start builds anew. The screen is a tall phone's, so that the lists lay out rows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public abstract class RobolectricCase {
    /**
     * The tests' content root. The installed content lives under com.quran inside it.
     */
    protected static final File STORAGE = new File("/sdcard/Android/data/.com.translate.QM");

    @After
    public void cleanUp() throws Exception {
        // Removing the content makes every test start uninstalled, which makes the start download
        // again.
        delete(STORAGE);
        FavouriteDatabase database = FavouriteDatabase.instance;
        if (database != null) database.close();
        // The static instance would outlive the test. Clearing it makes the next test build the
        // database anew.
        FavouriteDatabase.instance = null;
        // null makes the next test measure the font again.
        setUnicodeFont(null);
    }

    /** Writes surahs 1 to count of category 03, each with the given number of verses. */
    protected static void makeContent(int count, int verses) throws IOException {
        for (int surah = 1; surah <= count; surah++) ContentMaker.writeSurah(STORAGE, surah, verses);
    }

    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Fails after 15 seconds rather than hanging the run.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            // Runs the main thread's posted work, then sleeps so background threads can move on.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Runs whatever the work that met the condition posted last.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs a suspend call to its end. */
    protected static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        // runBlocking holds the calling thread until the suspend call returns its value.
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /** Sets what the font detector has measured; null measures again. */
    protected static void setUnicodeFont(Boolean unicode) throws ReflectiveOperationException {
        // The detector caches its result in a private static field, reachable only by reflection.
        Field field = g.a.a.a.e.class.getDeclaredField("unicode");
        field.setAccessible(true);
        field.set(null, unicode);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        // listFiles gives null for a plain or missing file. Children go first because File.delete
        // removes only empty folders.
        if (children != null) for (File child : children) delete(child);
        file.delete();
    }
}
