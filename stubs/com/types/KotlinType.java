// Stands in for kotlin-reflect's KotlinType and TypeConstructor (internals not served).
package com.types;

import com.descriptors.ClassDescriptor;
import java.util.Collection;

public interface KotlinType {
    Constructor getConstructor();

    boolean isMarkedNullable();

    interface Constructor {
        Collection<KotlinType> getSupertypes();

        /** The class of the type, null for a type parameter. */
        ClassDescriptor getDeclarationDescriptor();
    }
}
