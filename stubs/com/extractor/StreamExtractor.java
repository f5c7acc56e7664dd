// Stands in for media3's Extractor (not served).
package com.extractor;

public interface StreamExtractor {}
