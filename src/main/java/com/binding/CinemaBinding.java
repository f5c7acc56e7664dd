package com.binding;

import android.view.View;

import com.hkanC300000V250826.T120704.R;

/**
 * Views of the cinema screen that the back-to-top button uses: the scrolling container.
 */
public final class CinemaBinding {
    public final View root;
    public final androidx.core.widget.NestedScrollView scrollContainer;

    private CinemaBinding(View root, androidx.core.widget.NestedScrollView scrollContainer) {
        this.root = root;
        this.scrollContainer = scrollContainer;
    }

    public View getRoot() {
        return root;
    }

    public static CinemaBinding bind(View root) {
        // scroll_container must be a NestedScrollView; the field is not refreshed if the tree
        // changes.
        return new CinemaBinding(root, root.findViewById(R.id.scroll_container));
    }
}
