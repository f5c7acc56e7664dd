// Stands in for androidx.media MediaSessionCompat.MediaSessionImplApi21 (package-private there): the framework session.
package com.gardelia.session;

import android.content.Context;
import android.media.session.MediaSession;
import android.os.Handler;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;

public class SessionImplApi21 {
    public final MediaSession session;
    public final MediaSessionCompat.Token token;
    public MediaMetadataCompat metadata;

    public SessionImplApi21(Context context) {
        // The session tag is fixed here, while the real MediaSessionCompat implementation takes
        // its tag from the caller.
        session = new MediaSession(context, "CastMediaSession");
        token = MediaSessionCompat.Token.fromToken(session.getSessionToken());
    }

    public void setCallback(SessionCallback callback, Handler handler) {
        session.setCallback(callback, handler);
    }
}
