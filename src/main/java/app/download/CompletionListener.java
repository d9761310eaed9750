/*
 * Implements b_2 by running onComplete when onDownloadComplete is called and onError when onError
 * is called, passing neither any arguments.
 */
package app.download;

import b.d.b_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompletionListener implements b_2 {
    public final Function0<Unit> onComplete;
    public final Function0<Unit> onError;
    public CompletionListener (Function0<Unit> onComplete, Function0<Unit> onError) {
        this.onComplete = onComplete;
        this.onError = onError;
    }

    @Override
    public void onDownloadComplete() {
        onComplete.invoke();
    }

    @Override
    public void onError() {
        onError.invoke();
    }
}
