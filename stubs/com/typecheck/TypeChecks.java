// Stands in for kotlin-reflect's isNothing-like / type-parameter checks (internals not served).
package com.typecheck;

import com.types.TypeRef;

public final class TypeChecks {
    public static boolean isNothingLike(TypeRef type) {
        TypeRef nothing = type.getBuiltIns().getNullableNothingType();
        return type.equals(nothing) || type.makeNullableAsSpecified(true).equals(nothing);
    }

    public static boolean isTypeParameterLike(TypeRef type) {
        return !(type.getConstructor().getDeclarationDescriptor() instanceof com.descriptors.ClassDescriptor);
    }
}
