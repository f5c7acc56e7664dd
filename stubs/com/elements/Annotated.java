// Stands in for kotlin-reflect's Annotated (internals not served).
package com.elements;

public interface Annotated {
    com.annotations.Annotations getAnnotations();
}
