// Stands in for media3's Player (androidx.media3.common, not served) as PlayerControlView's settings
// use it: command availability (29 = COMMAND_SET_TRACK_SELECTION_PARAMETERS) and the track selection
// parameters (setTrackParameters = setTrackSelectionParameters).
package com.media;

public interface PlayerApi {
    boolean isCommandAvailable(int command);

    TrackParameters getTrackSelectionParameters();

    void setTrackParameters(TrackParameters parameters);
}
