// Stands in for Guava Function lambdas merged by kind; 19 names an extractor by its class.
package com.functions;

public final class MappingFunction implements com.google.common.base.Function {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return input.getClass().getSimpleName();
    }
}
