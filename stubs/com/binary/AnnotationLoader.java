// Stands in for kotlin-reflect's AbstractBinaryClassAnnotationLoader.loadAnnotation (internals not served).
package com.binary;

import com.names.ClassRef;
import com.sources.SourceRef;
import com.visitor.AnnotationCollector;

import java.util.List;

public interface AnnotationLoader {
    AnnotationCollector loadAnnotation(ClassRef annotationClass, SourceRef source, List<Object> result);
}
