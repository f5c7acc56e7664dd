// Stands in for the extractor set passed to the download prepare callback; only passed along.
package com.playback;

public interface PlayingChecker {
}
