// Stands in for kotlin-reflect's TypeProjectionImpl (internals not served); a null type is a star.
package com.types;

public final class ProjectionImpl {
    public final TypeRef type;
    private final Variance kind;

    public ProjectionImpl(TypeRef type, Variance kind) {
        this.type = type;
        this.kind = kind;
    }

    public ProjectionImpl(TypeRef type) {
        this(type, Variance.INVARIANT);
    }

    public Variance kind() {
        return kind;
    }

    public boolean isStar() {
        return type == null;
    }
}
