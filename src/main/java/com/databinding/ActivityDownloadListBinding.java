/*
 * Looks up the downloaded-episodes screen's toolbar, content layout and list by id once at bind,
 * and keeps the root for callers.
 */
package com.databinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.video.R;

/** Views of the downloaded-episodes screen (layout activity_download_list): the toolbar and the list in its content layout. */
public final class ActivityDownloadListBinding {
    public final View root;
    public final Toolbar toolbar;
    public final View contentLayout;
    public final RecyclerView recyclerView;

    private ActivityDownloadListBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        // Searched from root rather than from contentLayout, so the list is found wherever it sits
        // in the tree.
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    public static ActivityDownloadListBinding bind(View root) {
        return new ActivityDownloadListBinding(root);
    }
}
