// Stands in for kotlin-reflect's FqName (internals not served): a dotted fully qualified name.
package com.names;

public final class FqName {
    private final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    public String asString() {
        return fqName;
    }

    @Override public boolean equals(Object o) {
        return o instanceof FqName && ((FqName) o).fqName.equals(fqName);
    }

    @Override public int hashCode() {
        return fqName.hashCode();
    }

    @Override public String toString() {
        return fqName;
    }
}
