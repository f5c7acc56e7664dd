// Stands in for media3 PlayerControlView's private AudioTrackSelectionAdapter (not served) under its
// obfuscated name: Ucu is the control view that owns it.
package androidx.media3.ui;

public class kMR {
    public final PlayerControlView Ucu;

    public kMR(PlayerControlView controlView) {
        this.Ucu = controlView;
    }
}
