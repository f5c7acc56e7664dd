// Stands in for androidx.media MediaSessionCompat.Callback: the framework session's callback.
package com.gardelia.session;

public class SessionCallback extends android.media.session.MediaSession.Callback {
}
