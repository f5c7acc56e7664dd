// Stands in for kotlin-reflect's internals (not served)'s KotlinType as the supertype walk sees it.
package com.types;

public interface TypeRef {
    interface Constructor {
        com.descriptors.ClassifierDescriptor getDeclarationDescriptor();
    }

    Constructor getConstructor();
}
