// Stands in for kotlin-reflect's KotlinBuiltIns type checks (internals not served).
package com.builtins;

import com.descriptors.ClassDescriptor;
import com.names.FqName;
import com.types.KotlinType;

public final class BuiltInTypes {
    public static boolean isConstructedFromClass(KotlinType type, FqName fqName) {
        ClassDescriptor descriptor = type.getConstructor().getDeclarationDescriptor();
        return descriptor != null && fqName.equals(descriptor.getFqName());
    }

    public static boolean isAny(KotlinType type) {
        return isConstructedFromClass(type, BuiltInNames.ANY);
    }
}
