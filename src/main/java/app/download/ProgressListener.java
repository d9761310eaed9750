/*
 * Forwards download progress to a Kotlin callback as current and total values divided by a million
 * and rounded to two decimals.
 */
package app.download;

import android.util.Log;

import b.d.d_2;
import b.d.h_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.util.Locale;

public final class ProgressListener implements d_2 {
    @Override
    public final void a (h_2 info) {
        Log.d("current ", String.valueOf(info.e));
        Log.d("total is ", String.valueOf(info.f));
        // Locale.US keeps a dot as the decimal mark, which parseFloat needs; 1234567 becomes 1.23.
        Float current = Float.parseFloat(String.format(Locale.US, "%.2f", (float) info.e / 1000000));
        Float total = Float.parseFloat(String.format(Locale.US, "%.2f", (float) info.f / 1000000));
        progressCallback.invoke(current, total);
    }

    public final Function2<? super Float, ? super Float, Unit> progressCallback;

    public ProgressListener (Function2<? super Float, ? super Float, Unit> progress) {
        progressCallback = progress;
    }
}
