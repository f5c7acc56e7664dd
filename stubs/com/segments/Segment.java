// Stands in for an ad-insertion segment type of media3 (not served); only passed along.
package com.segments;

public interface Segment {
}
