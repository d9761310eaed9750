package app.quran.presenter;

/**
 * What the favourites list asks of its presenter.
 */
public interface FavouriteListener {
    void loadFavourites();

    /**
     * The pair surah and arah is the key of a stored favourite.
     */
    void openFavourite(int surah, int arah);
}
