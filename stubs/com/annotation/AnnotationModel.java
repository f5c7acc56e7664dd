// Stands in for kotlin-reflect's AnnotationDescriptor (internals not served).
package com.annotation;

public interface AnnotationModel {
}
