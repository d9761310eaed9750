/*
 * Base ViewModel holding its attached view in mView; setView replaces it and getView returns it.
 */
package app.quran.presenter;

import androidx.lifecycle.ViewModel;

import app.mvp.view.BaseView;

public abstract class BasePresenter<T extends BaseView> extends ViewModel {

    public T mView;

    public final void setView(T v) {
        mView = v;
    }

    public final T getView() {
        return mView;
    }
}
