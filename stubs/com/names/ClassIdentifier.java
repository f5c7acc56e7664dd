// Stands in for kotlin-reflect's internals (not served)'s ClassId.
package com.names;

public interface ClassIdentifier {
    QualifiedName getPackageName();
}
