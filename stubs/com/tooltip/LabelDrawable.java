// Stands in for Material's TooltipDrawable reveal state (Material 1.3+, not in the served 1.2.1): the
// slider label's pivot, scale and alpha, drawn by the concrete label.
package com.tooltip;

import android.graphics.drawable.Drawable;

public abstract class LabelDrawable extends Drawable {
    public float pivot;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float labelAlpha = 1f;
}
