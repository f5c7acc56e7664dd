// Stands in for kotlin-reflect's BinaryClassAnnotationAndConstantLoaderImpl (internals not served).
package com.binary;

import com.model.Origin;
import com.names.ClassRef;
import com.names.Identifier;
import com.visitor.AnnotationCollector;

import java.util.List;

public interface BinaryAnnotationLoader extends AnnotationLoader {
    AnnotationCollector createArgumentVisitor(ClassRef annotationClass, Origin source, List<Object> result);

    boolean isRepeatableContainer(ClassRef annotationClass);

    Object createConstantValue(Identifier name, Object value);

    static Object createConstant(BinaryAnnotationLoader loader, Identifier name, Object value) {
        return loader.createConstantValue(name, value);
    }
}
