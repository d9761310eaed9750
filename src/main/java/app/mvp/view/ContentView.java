package app.mvp.view;

/**
 * It adds content visibility, a favourite state flag and error text to DisplayView.
 */
public interface ContentView extends DisplayView {
    void showContent();
    void hideContent();
    void setFavouriteEnabled(boolean isFavourite);
    void showError(String message);
}
