// Stands in for androidx PaintCompat's class set-up (merged): the platform level Paint.hasGlyph is read at.
package com.graphics;

public final class PaintSupport {
    public static int level = android.os.Build.VERSION.SDK_INT;
}
