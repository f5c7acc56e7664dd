// Stands in for ExoPlayer 2's DownloadHelper internals (MediaSource) (not served).
package com.sources;

public interface PlayableSource {
}
