// Stands in for media3's Extractor.
package com.extract;

import com.source.ExtractorSink;
import java.util.List;

/**
 * Unlike media3's Extractor, this stub has no read, seek or release.
 */
public interface Extractor {
    boolean sniff(DefaultExtractorInput input) throws java.io.EOFException;

    List getSniffFailureDetails();

    void init(ExtractorSink output);
}
