// Stands in for androidx.core's font request callback (not served under this name)
package com.iOk;

import android.graphics.Typeface;

public interface nkP {
    void bmD(Typeface typeface);
}
