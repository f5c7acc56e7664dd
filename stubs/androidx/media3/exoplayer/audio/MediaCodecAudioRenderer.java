// Stands in for media3's MediaCodecAudioRenderer (not served)
package androidx.media3.exoplayer.audio;

public class MediaCodecAudioRenderer {
    public AudioRendererEventListener.EventDispatcher eventDispatcher;

    // Stands in for MediaCodecAudioRenderer's audio sink listener: renderer is the renderer it reports to.
    public static class AudioSinkListener {
        public Object renderer;
    }
}
