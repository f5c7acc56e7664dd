// Stands in for kotlin-reflect's ValueParameterDescriptorImpl (internals not served): a function's parameter.
package com.descriptors.impl;

import com.annotations.Annotations;
import com.descriptors.FunctionDescriptor;
import com.elements.Annotated;
import com.names.Name;
import com.types.KotlinType;

public class ValueParameterDescriptorImpl implements VariableDescriptorImpl, Annotated, DeclarationDescriptorImpl, DescriptorWithSourceImpl {
    public final FunctionDescriptor owner;
    public final int index;
    public final boolean isCrossinline;
    public final boolean isNoinline;
    public final KotlinType varargElementType;
    private final Annotations annotations;
    private final Name name;
    private final KotlinType type;
    private final boolean declaresDefaultValue;
    private final Object source;

    /**
     * The original argument is dropped here, while kotlin-reflect's class keeps it and returns it
     * from getOriginal, or the parameter itself when it is null.
     */
    public ValueParameterDescriptorImpl(FunctionDescriptor owner, ValueParameterDescriptorImpl original, int index,
            Annotations annotations, Name name, KotlinType type, boolean declaresDefaultValue, boolean isCrossinline,
            boolean isNoinline, KotlinType varargElementType, Object source) {
        this.owner = owner;
        this.index = index;
        this.annotations = annotations;
        this.name = name;
        this.type = type;
        this.declaresDefaultValue = declaresDefaultValue;
        this.isCrossinline = isCrossinline;
        this.isNoinline = isNoinline;
        this.varargElementType = varargElementType;
        this.source = source;
    }

    public boolean declaresDefaultValue() { return declaresDefaultValue; }
    @Override public KotlinType getType() { return type; }
    @Override public Annotations getAnnotations() { return annotations; }
    @Override public Name getName() { return name; }
    @Override public Object getContainingDeclaration() { return owner; }
    @Override public Object getSource() { return source; }
}
