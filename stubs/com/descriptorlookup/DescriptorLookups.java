// Stands in for kotlin-reflect's descriptor look-ups (classId, module; internals not served).
package com.descriptorlookup;

import com.descriptors.ClassDescriptor;
import com.descriptors.impl.DeclarationDescriptorImpl;
import com.names.FqName;
import com.types.KotlinType;

public final class DescriptorLookups {
    public static final class ClassId {
        private final FqName fqName;

        ClassId(FqName fqName) {
            this.fqName = fqName;
        }

        public FqName asSingleFqName() {
            return fqName;
        }
    }

    public interface BuiltIns {
        KotlinType getArrayElementType(KotlinType arrayType);
    }

    public interface Module {
        BuiltIns getBuiltIns();
    }

    /** null for a local class. */
    public static ClassId classIdOf(ClassDescriptor descriptor) {
        return descriptor.getFqName() == null ? null : new ClassId(descriptor.getFqName());
    }

    /** The module declaring descriptor, found up its containers. */
    public static Module moduleOf(Object descriptor) {
        while (!(descriptor instanceof Module)) {
            descriptor = ((DeclarationDescriptorImpl) descriptor).getContainingDeclaration();
        }
        return (Module) descriptor;
    }
}
