// Stands in for kotlin-reflect's internals (not served)'s ClassifierDescriptor.
package com.descriptors;

public interface ClassifierDescriptor {
    interface TypeConstructor {
        java.util.Collection<com.types.TypeRef> getSupertypes();
    }

    TypeConstructor getTypeConstructor();

    ClassifierDescriptor getOriginal();
}
