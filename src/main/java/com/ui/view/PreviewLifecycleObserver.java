/*
 * Waits until the observed lifecycle reaches ON_CREATE before showing a photo preview dialog. It
 * then hands the request's config and the thumbnail image to the dialog's helper, and shows the
 * dialog from the request's activity with its support fragment manager.
 */
package com.ui.view;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.fragment.app.FragmentManager;
import com.google.android.material.imageview.ShapeableImageView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;

public final class PreviewLifecycleObserver implements LifecycleObserver {
    /**
     * host supplies both the activity and the config used in onCreate.
     */
    public final PreviewRequest host;
    public final Lifecycle lifecycle;
    public final ShapeableImageView image;
    public final com.wgw.photo.preview.PreviewDialogFragment preview;

    public PreviewLifecycleObserver(PreviewRequest host, Lifecycle lifecycle, ShapeableImageView image, com.wgw.photo.preview.PreviewDialogFragment preview) {
        this.host = host;
        this.lifecycle = lifecycle;
        this.image = image;
        this.preview = preview;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        // Handles the first create only
        lifecycle.removeObserver(this);
        FragmentActivity activity = host.activity;
        FragmentManager store = activity.getSupportFragmentManager();

        PreviewHelper helper = preview.helper;
        // Config and thumbnail go on the helper before show runs, which takes the activity and
        // fragment registry.
        helper.setConfig(host.config);
        helper.thumbnailView = image;
        preview.show(activity, store);
    }
}
