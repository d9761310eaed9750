/*
 * Declares no members beyond those DisplayView already has.
 */
package app.mvp.view;

public interface FavouriteTagView extends DisplayView {
}
