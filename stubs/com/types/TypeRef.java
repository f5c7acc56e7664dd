// Stands in for kotlin-reflect's KotlinType (internals not served) as the supertype walk and the
// captured-type approximation see it.
package com.types;

public interface TypeRef {
    interface Constructor {
        com.descriptors.ClassifierDescriptor getDeclarationDescriptor();
    }

    /** A type constructor's parameter list (TypeConstructor.parameters). */
    interface Ctor {
        java.util.List<Param> getParameters();
    }

    /** A type parameter (TypeParameterDescriptor). */
    interface Param {
        Variance variance();

        com.builtins.BuiltIns getBuiltIns();
    }

    Constructor getConstructor();

    Ctor typeConstructor();

    boolean isNullable();

    java.util.List<ProjectionImpl> arguments();

    com.builtins.BuiltIns getBuiltIns();

    boolean isFlexible();

    TypeRef lowerBound();

    TypeRef upperBound();

    TypeRef makeNullableAsSpecified(boolean nullable);

    TypeRef replaceArguments(java.util.List<ProjectionImpl> arguments);

    /**
     * Always empty here; a real KotlinType gives its classifier's members.
     */
    default com.scopes.MemberScope memberScope() {
        return com.scopes.EmptyScope.INSTANCE;
    }
}
