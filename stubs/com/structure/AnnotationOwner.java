// Stands in for kotlin-reflect's JavaAnnotationOwner (internals not served).
package com.structure;

public interface AnnotationOwner {
}
