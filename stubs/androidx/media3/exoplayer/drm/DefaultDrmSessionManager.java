// Stands in for media3's DefaultDrmSessionManager and its PreacquiredSessionReference (not served)
package androidx.media3.exoplayer.drm;

import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Holds the session manager's state in public fields and is abstract, unlike media3's concrete
 * class, which keeps this state private.
 */
public abstract class DefaultDrmSessionManager {
    public final Set<PreacquiredSessionReference> preacquiredSessionReferences = new HashSet<>();
    public int prepareCallsCount;
    public Looper playbackLooper;

    public abstract Object acquireSession(Looper looper, Object eventDispatcher, androidx.media3.common.Format format, boolean shouldReleasePreacquiredSessionsBeforeRetrying);

    public static class PreacquiredSessionReference {
        public DefaultDrmSessionManager manager;
        public boolean isReleased;
        public Object session;
        public Object eventDispatcher;
    }
}
