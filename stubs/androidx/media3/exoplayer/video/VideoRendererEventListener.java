// Stands in for media3's VideoRendererEventListener and its EventDispatcher (not served)
package androidx.media3.exoplayer.video;

/**
 * All methods are abstract here; media3's listener gives every method an empty default.
 */
public interface VideoRendererEventListener {
    void onVideoSizeChanged(androidx.media3.common.VideoSize size);

    void onVideoCodecError(Exception e);

    void onVideoDecoderReleased(String decoderName);

    class EventDispatcher {
        public Object listener;
    }
}
