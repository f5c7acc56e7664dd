package com.appcenter;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.solrenix.film.user.R;

/** Views of the app-center screen (layout activity_app_center): the toolbar and the list in its content layout. */
public final class AppCenterBinding {
    public final View root;
    public final Toolbar toolbar;
    public final View contentLayout;
    public final RecyclerView recyclerView;

    private AppCenterBinding(View root) {
        this.root = root;
        // Each lookup gives null when the layout lacks the id. Nothing here checks for it.
        this.toolbar = root.findViewById(R.id.toolbar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.recyclerView = root.findViewById(R.id.recycler_view);
    }

    /**
     * This does not inflate anything; root must already be inflated from activity_app_center.
     */
    public static AppCenterBinding bind(View root) {
        return new AppCenterBinding(root);
    }
}
