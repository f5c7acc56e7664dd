// Stands in for media3's DataReader.
package com.upstream;

public interface DataReader {
    int read(byte[] buffer, int offset, int length) throws java.io.IOException;
}
