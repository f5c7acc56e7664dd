// Stands in for emoji2's SpanFactory (not served).
package com.spans;

public interface SpanFactory {
}
