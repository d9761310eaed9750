package app.mvp.view;

/**
 * These are the loading indicator calls inherited by every view interface extending it; a view
 * without a loading indicator has nothing to do for them.
 */
public interface BaseView{
    default void showLoading() {}
    default void hideLoading() {}
}
