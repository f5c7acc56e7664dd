// Stands in for emoji2's DefaultGlyphChecker (not served): the paint asked whether it has a glyph.
package com.emoji;

import android.graphics.Paint;

public class GlyphChecker {
    public static final ThreadLocal STRING_BUILDER = new ThreadLocal();
    public final Paint textPaint = new Paint();
}
