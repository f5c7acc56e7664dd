// Stands in for AppCompat's TooltipCompatHandler (not served).
package com.cynoza;

import android.view.View;

public class TooltipHandler {
    public static TooltipHandler pendingHandler, activeHandler;
    public final View anchor;
    public final CharSequence text;

    public TooltipHandler(View anchor, CharSequence text) {
        this.anchor = anchor; this.text = text;
        // Sets no long-click or hover listeners, unlike TooltipCompatHandler.
        anchor.setLongClickable(true);
    }

    public static void setPending(TooltipHandler handler) { pendingHandler = handler; }

    public void hide() { if (activeHandler == this) activeHandler = null; }
}
