// Stands in for media3's SphericalGLSurfaceView (not served)
package androidx.media3.exoplayer.video.spherical;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Holds surface state in public fields and is a plain class, unlike media3's, which is a
 * GLSurfaceView.
 */
public class SphericalGLSurfaceView {
    public final CopyOnWriteArrayList<VideoSurfaceListener> videoSurfaceListeners = new CopyOnWriteArrayList<>();
    public SurfaceTexture surfaceTexture;
    public Surface surface;
}
