// Stands in for kotlin-reflect's KotlinJvmBinaryClass.AnnotationArgumentVisitor (internals not served).
package com.binary;

import com.constants.ClassLiteral;
import com.names.ClassRef;
import com.names.Identifier;

public interface ArgumentVisitor {
    void bindValue(Identifier name, Object value);

    void bindHandler(Identifier name, ClassLiteral value);

    void relink(Identifier name, ClassRef enumClass, Identifier entry);

    ArgumentVisitor resolveNode(ClassRef annotationClass, Identifier name);

    ArrayArgumentVisitor obtainChild(Identifier name);

    void flushPending();
}
