// Stands in for kotlin-reflect's TypeUtils (internals not served).
package com.types;

public final class TypeUtils {
    public static boolean isNullableType(KotlinType type) {
        return type.isMarkedNullable();
    }
}
