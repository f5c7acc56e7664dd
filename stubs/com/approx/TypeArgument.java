// Stands in for kotlin-reflect's CapturedTypeApproximation TypeArgument (internals not served).
package com.approx;

import com.types.TypeRef;

public final class TypeArgument {
    public final TypeRef.Param typeParameter;
    public final TypeRef inProjection;
    public final TypeRef outProjection;

    public TypeArgument(TypeRef.Param typeParameter, TypeRef inProjection, TypeRef outProjection) {
        this.typeParameter = typeParameter;
        this.inProjection = inProjection;
        this.outProjection = outProjection;
    }
}
