// Stands in for media3 PlayerControlView's private TextTrackSelectionAdapter (not served) under its
// obfuscated name: Ucu is the control view that owns it.
package androidx.media3.ui;

public class Ucu {
    public final PlayerControlView Ucu;

    public Ucu(PlayerControlView controlView) {
        this.Ucu = controlView;
    }
}
