// Stands in for PhotoPreview's (com.wgw.photo.preview, not served) preview dialog: stateListener
// receives the preview's state changes (onStateChanged(states)).
package com.wgw.photo.preview;

public class PreviewDialog {
    /** Receives the preview's states (1 opening, 2 opened, ...). */
    public interface StateListener {
        void onStateChanged(int[] states);
    }

    public StateListener stateListener;
}
