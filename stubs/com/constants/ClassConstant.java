// Stands in for kotlin-reflect's KClassValue (internals not served).
package com.constants;

public final class ClassConstant {
    public final NormalClassValue value;

    public ClassConstant(NormalClassValue value) {
        this.value = value;
    }
}
