// Stands in for kotlin-reflect's annotation argument collector (internals not served).
package com.visitor;

import com.binary.ArgumentVisitor;

public abstract class AnnotationCollector implements ArgumentVisitor {
    public Object annotationClass;
    public Object annotationClassId;
    public Object arguments = new java.util.HashMap<>();
    public Object results = new java.util.ArrayList<>();
    public Object loader;
}
