// Stands in for media3 PlayerControlView's private AudioTrackSelectionAdapter (not served): controlView is the
// control view that owns it.
package androidx.media3.ui;

public class AudioTrackSelectionAdapter {
    public final PlayerControlView controlView;

    public AudioTrackSelectionAdapter(PlayerControlView controlView) {
        this.controlView = controlView;
    }
}
