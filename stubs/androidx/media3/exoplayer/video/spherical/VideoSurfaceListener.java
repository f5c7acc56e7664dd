// Stands in for an entry of media3's SphericalGLSurfaceView video surface listeners (not served): target
// is told each new surface.
package androidx.media3.exoplayer.video.spherical;

import android.view.Surface;

public class VideoSurfaceListener {
    public Target target;

    public interface Target {
        void onVideoSurfaceCreated(Surface surface);
    }
}
