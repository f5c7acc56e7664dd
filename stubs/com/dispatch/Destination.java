// Stands in for datatransport's EncodedDestination (not served): a backend that names its encodings.
package com.dispatch;

public interface Destination {
}
