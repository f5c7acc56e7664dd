// Stands in for ExoPlayer 2's DownloadHelper internals (DefaultMediaSourceFactory) (not served).
package com.sources;

public class PlayableSourceFactory {
    public PlayableSourceFactory(Object sources, com.extract.ExtractorSet extractors) { }
    /**
     * Ignores entry and returns an empty source.
     */
    public PlayableSource create(Object entry) { return new PlayableSource() { }; }
}
