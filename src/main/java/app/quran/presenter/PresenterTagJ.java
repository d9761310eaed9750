package app.quran.presenter;

/**
 * What the home screen asks of its presenter.
 */
public interface PresenterTagJ {
    void openCategory(String dirName);

    void onCreate();

    void onResume();

    void onPause();

    void onDestroy();
}
