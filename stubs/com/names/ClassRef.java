// Stands in for kotlin-reflect's ClassId (not served).
package com.names;

public interface ClassRef {
}
