// Stands in for kotlin-reflect's flexible-type and substitution helpers (internals not served).
package com.types;

import java.util.List;

public final class TypeUtilities {
    public static boolean isFlexible(TypeRef type) {
        return type.isFlexible();
    }

    public static TypeRef lowerBound(TypeRef type) {
        return type.lowerBound();
    }

    public static TypeRef upperBound(TypeRef type) {
        return type.upperBound();
    }

    /** The enhancement of the original is not modelled here: the new type stands as it is. */
    public static TypeRef withEnhancement(TypeRef type, TypeRef origin) {
        return type;
    }

    public static TypeRef replaceArguments(TypeRef type, List<ProjectionImpl> arguments) {
        return type.replaceArguments(arguments);
    }
}
