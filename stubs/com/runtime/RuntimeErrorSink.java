// Stands in for kotlin-reflect's RuntimeErrorReporter (not served).
package com.runtime;

public interface RuntimeErrorSink extends com.errors.ErrorSink {
}
