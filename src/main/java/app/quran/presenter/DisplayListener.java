package app.quran.presenter;

import android.content.Context;

/**
 * What every verse screen asks of its presenter.
 */
public interface DisplayListener {
    /**
     * FavouriteDisplayActivity passes the stored verse number as position, and that number may be
     * 0.
     */
    void onCreateWithPosition(String path, int position);

    /** Copies the current verse's Myanmar text and resumes the audio. */
    void copyMyanmar(Context context);

    /** Copies the current verse's Arabic text and pauses the audio. */
    void copyArabic(Context context);

    /**
     * Bound to a long press on the Arabic text, with the current index.
     */
    void toggleSelection(int selectedIndex);

    /**
     * Runs after the view has already paused or resumed the audio itself.
     */
    void togglePlayback();

    void openPlayer();

    void closePlayer();

    void toggleMenu();

    void toggleFavorite();

    /** Shows the Myanmar text of the current verse, or the next verse once it shows. */
    void showNext();

    /** Shows whether the current verse is stored as a favourite. */
    void loadFavourites();
}
