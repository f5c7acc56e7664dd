// Stands in for media3's ExtractorOutput as the extractors adapter names it.
package com.source;

public interface ExtractorSink {
}
