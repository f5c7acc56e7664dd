// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) shared preview data: config, whose
// options hold the long-click listener.
package com.wgw.photo.preview;

public class ShareData {
    public final Config config = new Config();

    public static class Config {
        public final Options options = new Options();
    }

    public static class Options {
        public Object onLongClickListener;
    }
}
