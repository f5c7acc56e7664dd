// Stands in for kotlin-reflect's VariableDescriptor (internals not served).
package com.descriptors.impl;

public interface VariableDescriptorImpl {
    com.types.KotlinType getType();
}
