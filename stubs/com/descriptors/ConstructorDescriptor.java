// Stands in for kotlin-reflect's ConstructorDescriptor (internals not served).
package com.descriptors;

public interface ConstructorDescriptor extends FunctionDescriptor {
}
