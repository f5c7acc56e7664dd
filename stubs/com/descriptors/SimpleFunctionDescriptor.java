// Stands in for kotlin-reflect's SimpleFunctionDescriptor (internals not served).
package com.descriptors;

public interface SimpleFunctionDescriptor extends FunctionDescriptor {
}
