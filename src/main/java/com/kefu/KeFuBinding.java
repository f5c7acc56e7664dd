package com.kefu;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import com.solrenix.film.sb.R;

/** Views of the customer-service screen (layout activity_kefu): the toolbar and the web page in its content layout. */
public final class KeFuBinding {
    public final View root;
    public final Toolbar toolbar;
    public final View contentLayout;
    public final WebView webView;

    private KeFuBinding(View root) {
        this.root = root;
        this.toolbar = root.findViewById(R.id.toolbar);
        this.contentLayout = root.findViewById(R.id.content_layout);
        this.webView = root.findViewById(R.id.kefu_web);
    }

    public static KeFuBinding bind(View root) {
        return new KeFuBinding(root);
    }
}
