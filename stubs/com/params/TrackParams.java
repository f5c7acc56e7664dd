// Stands in for ExoPlayer 2's DownloadHelper internals (TrackSelectionParameters) (not served).
package com.params;

public class TrackParams {
}
