/*
 * Finds a list page's RecyclerView and AppBarLayout under a root view once, in bind, and keeps
 * them in final fields together with the root.
 */
package com.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.hkanC300000V250826.T120704.R;

/**
 * Views of a list page under a collapsing app bar (the app bar inside a CoordinatorLayout).
 */
public final class RecyclerPageBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final AppBarLayout appBarLayout;

    private RecyclerPageBinding(View root, RecyclerView recyclerView, AppBarLayout appBarLayout) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.appBarLayout = appBarLayout;
    }

    public View getRoot() {
        return root;
    }

    public static RecyclerPageBinding bind(View root) {
        // The generic findViewById casts to each parameter type, so a view of another class under
        // either id throws ClassCastException.
        return new RecyclerPageBinding(root, root.findViewById(R.id.recycler_view), root.findViewById(R.id.app_bar_layout));
    }
}
