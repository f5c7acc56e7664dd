// Stands in for kotlin-reflect's FunctionDescriptor (not served).
package com.declarations;

public interface FunctionDecl {
    Object getName();
    java.util.List valueParameters();
    java.util.Collection overriddenDescriptors();
}
