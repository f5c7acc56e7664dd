// Stands in for media3's Util (not served)
package com.AH1;

public final class X36 {
    public static final int kMR = android.os.Build.VERSION.SDK_INT;
}
