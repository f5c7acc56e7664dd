// Stands in for Material's CollapsingTextHelper as its font callback uses it.
package com.typefaces;

public interface TypefaceHolder {
    boolean updateTypeface(android.graphics.Typeface typeface);

    void recalculate(boolean forceRecalculate);
}
