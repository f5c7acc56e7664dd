// Stands in for ExoPlayer 2's DownloadHelper internals (Renderer) (not served).
package com.handlers;

public interface MediaRenderer {
}
