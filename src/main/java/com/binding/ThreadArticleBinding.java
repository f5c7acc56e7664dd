package com.binding;

import android.view.View;

import com.hkanC300000V250826.T120704.R;

/**
 * Views of the thread article screen that the back-to-top button uses: the article's scroll view.
 */
public final class ThreadArticleBinding {
    public final View root;
    public final androidx.core.widget.NestedScrollView scrollView;

    private ThreadArticleBinding(View root, androidx.core.widget.NestedScrollView scrollView) {
        this.root = root;
        this.scrollView = scrollView;
    }

    public View getRoot() {
        return root;
    }

    public static ThreadArticleBinding bind(View root) {
        // scroll_view must be a NestedScrollView, looked up once at bind.
        return new ThreadArticleBinding(root, root.findViewById(R.id.scroll_view));
    }
}
