// Stands in for media3's DefaultExtractorInput: a reader with its read and peek positions.
package com.extract;

import com.upstream.DataReader;

public class DefaultExtractorInput {
    public final DataReader reader;
    public final long length;
    public long position;
    public int peekBufferPosition;

    public DefaultExtractorInput(DataReader reader, long position, long length) {
        this.reader = reader;
        this.position = position;
        this.length = length;
    }
}
