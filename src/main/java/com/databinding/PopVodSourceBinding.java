/*
 * Finds the play-source popup's mask view and source list by id, once, through bind. No root is
 * stored.
 */
package com.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;

/** Views of the play-source popup (layout pop_vod_source). */
public final class PopVodSourceBinding {
    public final View maskView;
    public final RecyclerView sourceList;

    private PopVodSourceBinding(View root) {
        this.maskView = root.findViewById(R.id.mask_view);
        this.sourceList = root.findViewById(R.id.source_list);
    }

    public static PopVodSourceBinding bind(View root) {
        return new PopVodSourceBinding(root);
    }
}
