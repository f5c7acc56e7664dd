// Stands in for kotlin-reflect's KClassValue.Value.NormalClass (internals not served).
package com.constants;

public final class NormalClassValue {
    public final ClassLiteral value;

    public NormalClassValue(ClassLiteral value) {
        this.value = value;
    }
}
