// Stands in for kotlin-reflect's TypeUtils.makeNullableIfNeeded (internals not served).
package com.types;

public final class Nullability {
    public static TypeRef makeNullableIfNeeded(TypeRef type, boolean nullable) {
        return nullable ? type.makeNullableAsSpecified(true) : type;
    }
}
