// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) preview helper: the config and the
// thumbnail the preview opens from.
package com.ui.view;

import android.view.View;

public class PreviewHelper {
    public Object config;
    public View thumbnailView;

    public void setConfig(Object config) {
        this.config = config;
    }
}
