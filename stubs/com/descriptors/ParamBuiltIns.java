// Stands in for kotlin-reflect's builtIns of a type parameter (internals not served).
package com.descriptors;

import com.builtins.BuiltIns;
import com.types.TypeRef;

public final class ParamBuiltIns {
    public static BuiltIns builtInsOf(TypeRef.Param parameter) {
        return parameter.getBuiltIns();
    }
}
