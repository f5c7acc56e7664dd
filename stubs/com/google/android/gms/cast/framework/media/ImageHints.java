// Stands in for Cast's ImageHints (Cast is not served).
package com.google.android.gms.cast.framework.media;

public class ImageHints {
    public final int type, widthInPixels, heightInPixels;

    public ImageHints(int type, int width, int height) {
        this.type = type;
        widthInPixels = width;
        heightInPixels = height;
    }
}
