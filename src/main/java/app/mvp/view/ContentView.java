package app.mvp.view;

/**
 * It adds content visibility, a favourite state flag and a verse label to DisplayView.
 */
public interface ContentView extends DisplayView {
    void showContent();
    void hideContent();
    void setFavouriteEnabled(boolean isFavourite);
    void showVerseLabel(String label);
}
