// Stands in for kotlin-reflect's DescriptorUtils checks (internals not served).
package com.resolve;

import com.descriptors.CallableDescriptor;
import com.descriptors.ClassDescriptor;
import com.descriptors.ClassKind;

public final class DescriptorChecks {
    public static boolean isInlineClass(Object descriptor) {
        return descriptor instanceof ClassDescriptor && ((ClassDescriptor) descriptor).isInline();
    }

    public static boolean isKind(Object descriptor, ClassKind kind) {
        return descriptor instanceof ClassDescriptor && ((ClassDescriptor) descriptor).getKind() == kind;
    }

    /** Declared inside a function or property body. */
    public static boolean isLocal(CallableDescriptor descriptor) {
        // Only the direct container is checked here, while kotlin-reflect walks the whole chain of
        // containers.
        return descriptor.getContainingDeclaration() instanceof CallableDescriptor;
    }

    /** Declared by Kotlin's builtins, which this JVM stand-in never loads. */
    public static boolean isBuiltinMember(Object descriptor) {
        return false;
    }
}
