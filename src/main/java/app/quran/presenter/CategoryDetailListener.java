package app.quran.presenter;

/**
 * What the surah list asks of its presenter.
 */
public interface CategoryDetailListener {
    /**
     * pathName is the category's path, or empty when the intent carried none.
     */
    void onCreate(String pathName);

    void onRefresh();
}
