/*
 * Wraps an already inflated content view; nothing is looked up by id.
 */
package com.databinding;

import android.view.View;

public final class ArticleBinding {
    public final View contentView;

    public ArticleBinding(View contentView) {
        this.contentView = contentView;
    }
}
