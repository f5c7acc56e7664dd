// Stands in for kotlin-reflect's DeclarationDescriptor (internals not served): a named declaration in its container.
package com.descriptors.impl;

public interface DeclarationDescriptorImpl {
    com.names.Name getName();

    Object getContainingDeclaration();
}
