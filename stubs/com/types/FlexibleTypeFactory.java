// Stands in for kotlin-reflect's KotlinTypeFactory.flexibleType (internals not served).
package com.types;

public final class FlexibleTypeFactory {
    /** Equal bounds are no flexible type; other pairs need the not-served flexible type class. */
    public static TypeRef create(TypeRef lower, TypeRef upper) {
        if (lower.equals(upper)) return lower;
        throw new UnsupportedOperationException("kotlin-reflect flexible types are not served");
    }
}
