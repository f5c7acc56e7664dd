// Stands in for kotlin-reflect's CallableDescriptor (not served).
package com.descriptors;

public interface ParameterizedDecl {
    java.util.List valueParameters();
}
