// Stands in for kotlin-reflect's PropertyGetterDescriptor (internals not served).
package com.descriptors;

public interface PropertyGetterDescriptor extends FunctionDescriptor {
}
