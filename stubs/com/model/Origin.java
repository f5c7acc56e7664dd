// Stands in for kotlin-reflect's SourceElement (internals not served).
package com.model;

public interface Origin {
}
