/*
 * Looks up the cast screen's toolbar, TV list, state text and search-again button by id once at
 * bind, and keeps the root.
 */
package com.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;

/** Views of the cast screen (layout activity_vod_cast): the list of TVs, the state, search again. */
public final class ActivityVodCastBinding {
    public final View root;
    public final Toolbar toolbar;
    public final RecyclerView castView;
    public final TextView statusText;
    public final View searchButton;

    private ActivityVodCastBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.castView = root.findViewById(R.id.cast_view);
        // Field names differ from ids: statusText is cast_status and searchButton is cast_search,
        // so renaming either id means changing these lookups.
        this.statusText = root.findViewById(R.id.cast_status);
        this.searchButton = root.findViewById(R.id.cast_search);
    }

    public static ActivityVodCastBinding bind(View root) {
        return new ActivityVodCastBinding(root);
    }
}
