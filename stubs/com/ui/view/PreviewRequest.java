// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) PhotoPreview builder: the activity
// that shows the preview and the preview's config.
package com.ui.view;

import androidx.fragment.app.FragmentActivity;

public class PreviewRequest {
    public final FragmentActivity activity;
    public final Object config;

    public PreviewRequest(FragmentActivity activity, Object config) {
        this.activity = activity;
        this.config = config;
    }
}
