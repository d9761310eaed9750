package app.quran.presenter;

/**
 * What the home screen asks of its presenter.
 */
public interface CategoryListener {
    void openCategory(String dirName);

    void onCreate();

    void openAbout153();

    void openIntro();

    void openTranslator();
}
