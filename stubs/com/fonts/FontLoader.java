// Stands in for ResourcesCompat's private loadFont: the font by resource id, through ResourcesCompat.getFont.
package com.fonts;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    public static Typeface loadFont(Context context, int id, TypedValue value, int style, ResourcesCompat.FontCallback callback, boolean handler, boolean async) {
        return ResourcesCompat.getFont(context, id, value, style, callback);
    }
}
