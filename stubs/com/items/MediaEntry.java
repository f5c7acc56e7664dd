// Stands in for ExoPlayer 2's MediaItem as the download start reads it (not served).
package com.items;

public class MediaEntry {
    public LocalConfig localConfig;
}
