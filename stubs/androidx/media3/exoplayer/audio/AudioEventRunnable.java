// Stands in for media3's audio event runnable (not served): tells the dispatcher's listener that an
// audio track was initialised.
package androidx.media3.exoplayer.audio;

public final class AudioEventRunnable implements Runnable {
    private final AudioRendererEventListener.EventDispatcher dispatcher;
    private final AudioSink.AudioTrackConfig config;

    /**
     * kind is ignored: every instance calls onAudioTrackInitialized.
     */
    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher dispatcher, AudioSink.AudioTrackConfig config, int kind) {
        this.dispatcher = dispatcher;
        this.config = config;
    }

    @Override
    public void run() {
        ((AudioRendererEventListener) dispatcher.listener).onAudioTrackInitialized(config);
    }
}
