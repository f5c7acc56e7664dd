// Stands in for androidx.media MediaSessionCompat.MediaSessionImplApi28.
package com.gardelia.session;

public class SessionImplApi28 extends SessionImplApi21 {
    public SessionImplApi28(android.content.Context context) {
        super(context);
    }
}
