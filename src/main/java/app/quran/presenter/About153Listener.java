package app.quran.presenter;

/**
 * What the About 153 verse screen asks of its presenter; its next step is togglePlay.
 */
public interface About153Listener extends DisplayListener {
    void togglePlay();

    void playPrevious();

    void playNext();

    @Override
    default void showNext() {
        togglePlay();
    }
}
