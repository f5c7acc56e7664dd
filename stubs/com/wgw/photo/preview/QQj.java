// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) preview dialog under its
// obfuscated name: waw receives the preview's state changes (kMR(states)).
package com.wgw.photo.preview;

public class QQj {
    /** Receives the preview's states (1 opening, 2 opened, ...). */
    public interface StateListener {
        void kMR(int[] states);
    }

    public StateListener waw;
}
