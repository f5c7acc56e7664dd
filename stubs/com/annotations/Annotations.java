// Stands in for kotlin-reflect's Annotations (internals not served): the annotations of a declaration.
package com.annotations;

import com.names.FqName;

public interface Annotations extends Iterable<AnnotationDescriptor> {
    default AnnotationDescriptor findAnnotation(FqName fqName) {
        for (AnnotationDescriptor annotation : this) {
            if (fqName.equals(annotation.getFqName())) return annotation;
        }
        return null;
    }
}
