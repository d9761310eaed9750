/*
 * Declares what a presenter can ask of a verse screen: the title, the Arabic and Myanmar text,
 * content and loading visibility, audio playback, the player sheet and copy menu, highlighting,
 * and the favourite icon. Some calls come in overlapping pairs, such as setFavourite and
 * showFavouriteIcon.
 */
package app.mvp.view;

/**
 * A verse screen: its text, its audio, its favourite state and its controls.
 */
public interface DisplayView extends BaseView {
    void showTitle(String title);

    void showText(String text);

    void showArabicText(String text);

    void showMyanmarText(String text);

    void setContentVisible(boolean visible);

    void setLoadingVisible(boolean visible);

    void setAudioPath(String path);

    void showAudio(String path);

    void resumeAudio();

    void pauseAudio();

    void stopPlayback();

    void clearPlayer();

    void showPlayButton();

    void showPlayIcon();

    void showPauseIcon();

    void showPlayer();

    void hidePlayer();

    void showMenu();

    void hideMenu();

    void refreshControls();

    void showSelectionMode();

    void highlightItem(int index);

    void clearHighlight();

    void setFavourite();

    void setNotFavourite();

    void showFavouriteIcon();

    void showUnfavouriteIcon();

    void toggleFavouriteIcon();
}
