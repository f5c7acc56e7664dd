// Stands in for kotlin-reflect's ClassDescriptor as the annotation loader sees it (internals not served).
package com.model;

public interface ClassModel extends com.declarations.ClassDecl {
}
