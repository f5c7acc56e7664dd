// Stands in for kotlin-reflect's KotlinTypeChecker.DEFAULT (internals not served): the checker is
// set by whoever supplies the types.
package com.checker;

import com.types.TypeRef;

public final class TypeCheckerHolder {
    public interface Checker {
        boolean isSubtypeOf(TypeRef subtype, TypeRef supertype);
    }

    public static Checker checker;
}
