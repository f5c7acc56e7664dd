// Stands in for media3's SphericalGLSurfaceView video surface listener entry (not served)
package com.XdR;

import android.view.Surface;

public class QEl {
    public Listener a67;

    public interface Listener {
        void lfN(Surface surface);
    }
}
