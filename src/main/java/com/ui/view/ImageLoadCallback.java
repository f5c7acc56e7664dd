/*
 * Hides the photo fragment's loading view once a load delivers a drawable; a null result leaves
 * the loading view as it was.
 */
package com.ui.view;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.load.LoadCallback;

public final class ImageLoadCallback implements LoadCallback {
    public final com.wgw.photo.preview.PhotoViewFragment view;

    public ImageLoadCallback(com.wgw.photo.preview.PhotoViewFragment view) {
        this.view = view;
    }

    @Override
    public void onResult(Drawable drawable) {
        if (drawable != null) {
            view.loadingView.setVisibility(View.GONE);
        }
    }
}
