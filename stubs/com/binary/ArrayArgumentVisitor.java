// Stands in for kotlin-reflect's AnnotationArrayArgumentVisitor (internals not served).
package com.binary;

import com.constants.ClassLiteral;
import com.names.ClassRef;
import com.names.Identifier;

public interface ArrayArgumentVisitor {
    void addValue(Object value);

    void addPending(ClassRef enumClass, Identifier entry);

    void addFailure(ClassLiteral value);

    ArgumentVisitor forkFor(ClassRef annotationClass);

    void flushPending();
}
