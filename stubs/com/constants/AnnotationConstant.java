// Stands in for kotlin-reflect's AnnotationValue (internals not served).
package com.constants;

import com.annotation.AnnotationModel;

public final class AnnotationConstant {
    public final AnnotationModel value;

    public AnnotationConstant(AnnotationModel value) {
        this.value = value;
    }
}
