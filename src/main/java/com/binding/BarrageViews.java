package com.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.solrenix.film.video.R;

/**
 * The danmaku views of the VOD detail screen (layout activity_vod_detail): the on/off toggle
 * (selected while danmaku shows) and the danmaku area over the player.
 */
public final class BarrageViews {
    public final View root;
    public final View toggle;
    public final LinearLayout barrageView;

    private BarrageViews(View root) {
        this.root = root;
        this.toggle = root.findViewById(R.id.barrage_toggle);
        this.barrageView = root.findViewById(R.id.barrage_view);
    }

    public static BarrageViews bind(View root) {
        return new BarrageViews(root);
    }
}
