// Stands in for kotlin-reflect's KotlinBuiltIns as the captured-type approximation uses it.
package com.builtins;

import com.types.TypeRef;

public interface BuiltIns {
    TypeRef getNullableAnyType();

    TypeRef getNullableNothingType();

    static BuiltIns builtIns(TypeRef type) {
        return type.getBuiltIns();
    }
}
