// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) PhotoViewFragment: photoView is the
// photo view, loadingView the loading view shown until the image has a drawable, helper its helper.
package com.wgw.photo.preview;

import android.view.View;
import android.widget.ImageView;

public class PhotoViewFragment {
    public final ImageView photoView;
    public final View loadingView;
    /** The preview helper: shareData the shared data (ShareData) once set. */
    public Helper helper;

    public static class Helper {
        public Object shareData;
    }

    public PhotoViewFragment(ImageView photoView, View loadingView) {
        this.photoView = photoView;
        this.loadingView = loadingView;
    }
}
