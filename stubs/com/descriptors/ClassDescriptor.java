// Stands in for kotlin-reflect's ClassDescriptor (internals not served).
package com.descriptors;

public interface ClassDescriptor extends com.descriptors.impl.DeclarationDescriptorImpl {
    com.types.KotlinType getDefaultType();

    com.scopes.MemberScope getClassScope();

    ClassKind getKind();

    boolean isInline();

    /** null for a local class. */
    com.names.FqName getFqName();
}
