package app.quran.presenter;

/**
 * It declares no methods, so implementing it adds no obligations.
 */
public interface CategoryPresenter {
}
