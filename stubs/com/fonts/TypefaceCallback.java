// Stands in for androidx.core's font request callback (not served under this name): told the typeface
// that was retrieved.
package com.fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceRetrieved(Typeface typeface);
}
