// Stands in for AppCompat's TooltipCompat (API 26+) (not served).
package com.cynoza;

public final class TooltipSetter {
    public static void apply(android.view.View view, CharSequence text) { view.setTooltipText(text); }
}
