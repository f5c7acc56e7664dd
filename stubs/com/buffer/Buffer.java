// Stands in for Jetty 7/8's io Buffer.
package com.buffer;

public interface Buffer {
}
