// Stands in for kotlin-reflect's JvmTypeFactoryImpl (internals not served).
package com.signature;

public final class JvmTypeFactory {
    public static final JvmTypeFactory INSTANCE = new JvmTypeFactory();

    public JvmType createFromString(String descriptor) {
        // Unlike kotlin-reflect, the string is kept as given, not parsed into a primitive, array
        // or object type.
        return new JvmType(descriptor);
    }
}
