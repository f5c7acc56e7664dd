// Stands in for mediarouter's MediaSessionRecord playback info: the stream its local playback uses.
package com.routing;

public class PlayerConfig {
    public static class Attributes {
        public int streamType = android.media.AudioManager.STREAM_MUSIC;
    }

    public final Attributes audioAttributes = new Attributes();
}
