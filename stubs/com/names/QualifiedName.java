// Stands in for kotlin-reflect's FqName as a ClassId's package (internals not served).
package com.names;

public final class QualifiedName {
    public final String name;

    public QualifiedName(String name) {
        this.name = name;
    }

    @Override public boolean equals(Object o) {
        return o instanceof QualifiedName && ((QualifiedName) o).name.equals(name);
    }

    @Override public int hashCode() {
        return name.hashCode();
    }
}
