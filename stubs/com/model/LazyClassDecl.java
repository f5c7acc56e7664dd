// Stands in for kotlin-reflect's LazyJavaClassDescriptor (not served).
package com.model;

public interface LazyClassDecl extends com.declarations.ClassDecl {
}
