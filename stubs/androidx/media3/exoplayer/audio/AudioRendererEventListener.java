// Stands in for media3's AudioRendererEventListener (not served)
package androidx.media3.exoplayer.audio;

/**
 * Both methods are abstract here; media3's listener gives every method an empty default.
 */
public interface AudioRendererEventListener {
    void onAudioDecoderReleased(String decoderName);

    void onAudioTrackInitialized(AudioSink.AudioTrackConfig config);

    // Stands in for media3's AudioRendererEventListener.EventDispatcher: the handler events are posted
    // to and the listener they reach.
    class EventDispatcher {
        public Object handler;
        public Object listener;
    }
}
