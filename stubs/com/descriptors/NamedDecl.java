// Stands in for kotlin-reflect's Named (not served).
package com.descriptors;

public interface NamedDecl {
    com.names.DeclName getName();
}
