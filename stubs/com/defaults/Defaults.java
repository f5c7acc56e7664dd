// Stands in for ExoPlayer 2's DownloadHelper internals (default ExtractorsFactory) (not served).
package com.defaults;

public final class Defaults {
    public static final com.extract.ExtractorSet extractors = new com.extract.ExtractorSet(0);
}
