// Stands in for kotlin-reflect's EnumValue (internals not served).
package com.constants;

import com.names.ClassRef;
import com.names.Identifier;

public final class EnumConstant {
    public final ClassRef enumClass;
    public final Identifier entry;

    public EnumConstant(ClassRef enumClass, Identifier entry) {
        this.enumClass = enumClass;
        this.entry = entry;
    }
}
