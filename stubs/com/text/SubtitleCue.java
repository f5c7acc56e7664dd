// Stands in for media3's Cue (media3 not served): the bitmap cue fields the VobSub parser sets.
package com.text;

import android.graphics.Bitmap;
import android.text.Layout;

public final class SubtitleCue {
    public final Bitmap bitmap;
    public final float line, position, size, bitmapHeight;

    /**
     * Keeps five fields, while media3's Cue stores every argument.
     */
    public SubtitleCue(CharSequence text, Layout.Alignment alignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize,
            float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees) {
        this.bitmap = bitmap;
        this.line = line;
        this.position = position;
        this.size = size;
        this.bitmapHeight = bitmapHeight;
    }
}
