/*
 * Runnable that hides the tip view if it is showing; both variants do the same.
 */
package com.melmenix;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodTipView;

public final class TipHideRunnable implements Runnable {
    public final int variant;
    public final XuVodTipView view;

    public TipHideRunnable(XuVodTipView view, int variant) {
        this.variant = variant;
        this.view = view;
    }

    @Override
    public final void run() {
        // The tip view is handled as a plain View, so only its visibility is read and set.
        View view = this.view;
        switch (this.variant) {
            case 0:
                // Hides only a visible view, so a repeat run does nothing.
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                // As in variant 0, a view that is already GONE or INVISIBLE is left unchanged.
                if (view.getVisibility() == View.VISIBLE) {
                    view.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
