// Stands in for kotlin-reflect's SourceElement of a loaded annotation (internals not served).
package com.sources;

public interface SourceRef {
}
