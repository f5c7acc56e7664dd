/*
 * Holds the image and title views of one app-center list item, looked up by id once when the
 * holder is built, plus the owning ContentAdapter.
 */
package com.solrenix.film.callback;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.solrenix.film.user.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * ViewHolder for app center content items
 */
public final class AppItemHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView imageView;
    public final TextView titleView;
    public final ContentAdapter adapter;

    public AppItemHolder(ContentAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Each lookup goes through the Kotlin null check before the cast, so a layout missing
        // either id fails here rather than later.
        View findViewById = view.findViewById(R.id.img_app);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.imageView = (ShapeableImageView) findViewById;
        View findViewById2 = view.findViewById(R.id.txt_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.titleView = (TextView) findViewById2;
    }
}
