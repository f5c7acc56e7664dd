// Stands in for kotlin-reflect's ReceiverParameterDescriptor (internals not served).
package com.descriptors.impl;

public interface ReceiverParameterImpl {
    com.types.KotlinType getType();
}
