package e.b.k;

import android.icu.text.Transliterator;

/**
 * Stand-in for the Unicode-to-Zawgyi converter library (not served): hands on to ICU's my-Zawgyi
 * transliterator.
 */
public final class v {
    public static String f(String text) {
        return Transliterator.getInstance("my-Zawgyi").transliterate(text);
    }
}
