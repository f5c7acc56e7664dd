// Stands in for kotlin-reflect's FunctionDescriptor (internals not served).
package com.descriptors;

import java.util.List;

public interface FunctionDescriptor extends CallableDescriptor {
    /** The extension receiver (a ReceiverParameterImpl), null when there is none. */
    Object getExtensionReceiverParameter();

    List<?> getValueParameters();

    com.types.KotlinType getReturnType();
}
