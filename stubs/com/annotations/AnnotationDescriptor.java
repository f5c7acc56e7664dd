// Stands in for kotlin-reflect's AnnotationDescriptor (internals not served).
package com.annotations;

public interface AnnotationDescriptor {
    com.names.FqName getFqName();
}
