// Stands in for androidx.media MediaSessionCompat.MediaSessionImplApi29.
package com.gardelia.session;

public class SessionImplApi29 extends SessionImplApi28 {
    public SessionImplApi29(android.content.Context context) {
        super(context);
    }
}
