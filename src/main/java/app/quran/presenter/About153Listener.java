package app.quran.presenter;

/**
 * What the About 153 verse screen asks of its presenter.
 */
public interface About153Listener extends DisplayListener {
    void playPrevious();

    /**
     * Also runs when a verse's audio ends; past the topic's last verse nothing changes.
     */
    void playNext();
}
