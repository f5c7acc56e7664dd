// Stands in for kotlin-reflect's DeclarationDescriptorWithSource (internals not served).
package com.descriptors.impl;

public interface DescriptorWithSourceImpl {
    Object getSource();
}
