// Stands in for kotlin-reflect's ConstantValue (internals not served): a wrapped constant.
package com.wrappers;

public class WrappedValue extends com.common.AppUtils {
    public final Object value;

    public WrappedValue(Object value) {
        this.value = value;
    }
}
