// Stands in for kotlin-reflect's ClassDescriptor (not served).
package com.declarations;

public interface ClassDecl {
    java.util.Collection constructors();
}
