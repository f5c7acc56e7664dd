// Stands in for kotlin-reflect's TypeMappingMode (internals not served).
package com.mapping;

public final class TypeMappingMode {
    public static final TypeMappingMode DEFAULT = new TypeMappingMode();
}
