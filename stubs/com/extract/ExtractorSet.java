// Stands in for ExoPlayer 2's DownloadHelper internals (ExtractorsFactory) (not served).
package com.extract;

public class ExtractorSet {
    public ExtractorSet(int kind) { }
}
