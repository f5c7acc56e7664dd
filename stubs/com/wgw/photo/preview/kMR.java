// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) PhotoViewFragment under its
// obfuscated name: nkP is the photo view, Ucu the loading view shown until the image has a drawable,
// Wv7 its helper.
package com.wgw.photo.preview;

import android.view.View;
import android.widget.ImageView;

public class kMR {
    public final ImageView nkP;
    public final View Ucu;
    /** The preview helper: QQj_2 the shared data (ShareData) once set. */
    public Helper Wv7;

    public static class Helper {
        public Object QQj_2;
    }

    public kMR(ImageView photoView, View loadingView) {
        this.nkP = photoView;
        this.Ucu = loadingView;
    }
}
