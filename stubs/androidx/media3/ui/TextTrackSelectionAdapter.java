// Stands in for media3 PlayerControlView's private TextTrackSelectionAdapter (not served): controlView is the
// control view that owns it.
package androidx.media3.ui;

public class TextTrackSelectionAdapter {
    public final PlayerControlView controlView;

    public TextTrackSelectionAdapter(PlayerControlView controlView) {
        this.controlView = controlView;
    }
}
