// Stands in for ExoPlayer 2's MediaItem.LocalConfiguration (not served).
package com.items;

public class LocalConfig {
    public android.net.Uri uri;
    public String mimeType;
}
