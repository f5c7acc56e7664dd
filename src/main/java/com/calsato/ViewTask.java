package com.calsato;

import android.view.View;

import com.solrenix.film.video.widget.component.XuVodControlBitrateView;

/** A posted view step; kind 7 ends the danmaku area's hide animation by hiding it. */
public final class ViewTask implements Runnable {
    private final Object target;
    private final int kind;

    public ViewTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Other kinds do nothing. For kind 7, target must be an XuVodControlBitrateView, or the
        // cast throws.
        if (kind == 7) {
            ((XuVodControlBitrateView) target).barrageView.setVisibility(View.GONE);
        }
    }
}
