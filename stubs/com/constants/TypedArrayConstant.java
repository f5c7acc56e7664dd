// Stands in for kotlin-reflect's TypedArrayValue (internals not served).
package com.constants;

import com.types.ValueType;

import java.util.List;

public final class TypedArrayConstant {
    public final List<?> values;
    public final ValueType type;

    public TypedArrayConstant(List<?> values, ValueType type) {
        this.values = values;
        this.type = type;
    }
}
