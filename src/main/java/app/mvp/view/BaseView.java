package app.mvp.view;

/**
 * These are the loading indicator calls inherited by every view interface extending it.
 */
public interface BaseView{
    void showLoading();
    void hideLoading();
}
