// Stands in for kotlin-reflect's LazyJavaAnnotations (internals not served): the annotations of a Java element.
package com.resolvers;

import com.structure.AnnotationOwner;

public final class LazyAnnotations {
    public final ResolverContext context;
    public final AnnotationOwner owner;
    public final boolean areDeprecationsHidden;

    public LazyAnnotations(ResolverContext context, AnnotationOwner owner, boolean areDeprecationsHidden) {
        this.context = context;
        this.owner = owner;
        this.areDeprecationsHidden = areDeprecationsHidden;
    }
}
