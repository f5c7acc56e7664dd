// Stands in for Jetty 7/8's Buffer.CaseInsensitve marker.
package com.buffer;

public interface CaseInsensitiveBuffer extends Buffer {
}
