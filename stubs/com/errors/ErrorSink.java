// Stands in for kotlin-reflect's ErrorReporter (not served).
package com.errors;

public interface ErrorSink {
}
