// Stands in for Material's TextAppearanceFontCallback (internal) under this name.
package com.fonts;

public interface FontCallback {
    void onTypefaceRetrieved(android.graphics.Typeface typeface);
}
