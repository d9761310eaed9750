package g.a.a.a;

import android.graphics.Paint;

/**
 * Stand-in for the Myanmar font detector library (not served): tells whether the device's default
 * font renders Myanmar Unicode. Such a font stacks a consonant after the virama (U+1039) under the
 * one before it, so the pair is hardly wider than one consonant; a Zawgyi font draws U+1039 as a
 * glyph of its own. Measured once.
 */
public final class e {
    private static Boolean unicode;

    public static boolean a() {
        if (unicode == null) {
            Paint paint = new Paint();
            unicode = paint.measureText("\u1000\u1039\u1000") < paint.measureText("\u1000") * 1.5f;
        }
        return unicode;
    }
}
