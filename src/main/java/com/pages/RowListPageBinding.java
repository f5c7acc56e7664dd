package com.pages;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hkanC300000V250826.T120704.R;

/** Views of a row list page (layout g_fragment_row_list): the content layout and its list. */
public final class RowListPageBinding {
    public final View root;
    public final View contentLayout;
    public final RecyclerView recyclerView;

    private RowListPageBinding(View root) {
        this.root = root;
        // Both ids must exist in the layout. If one is missing, findViewById leaves that field
        // null.
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * Looks the views up once, so bind only after the layout is inflated.
     */
    public static RowListPageBinding bind(View root) {
        return new RowListPageBinding(root);
    }
}
