// Stands in for kotlin-reflect's ValueParameterDescriptor (not served).
package com.declarations;

public interface ValueParam extends com.model.ValueParameter {
}
