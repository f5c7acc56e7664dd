// Stands in for media3's AudioSink (not served), for its AudioTrackConfig
package androidx.media3.exoplayer.audio;

public interface AudioSink {
    class AudioTrackConfig {
    }
}
