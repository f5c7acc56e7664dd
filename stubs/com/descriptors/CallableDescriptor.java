// Stands in for kotlin-reflect's CallableDescriptor (internals not served).
package com.descriptors;

public interface CallableDescriptor extends com.descriptors.impl.DeclarationDescriptorImpl {
    CallableDescriptor getOriginal();
}
