// Stands in for kotlin-reflect's ClassId (internals not served).
package com.names;

public interface ClassIdentifier {
    QualifiedName getPackageName();
}
