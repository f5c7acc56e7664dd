// Stands in for kotlin-reflect's ValueDescriptor (internals not served).
package com.values;

import com.types.ValueType;

public interface TypedValue {
    ValueType getType();
}
