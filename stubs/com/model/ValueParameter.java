// Stands in for kotlin-reflect's ValueParameterDescriptor (internals not served).
package com.model;

public interface ValueParameter {
}
