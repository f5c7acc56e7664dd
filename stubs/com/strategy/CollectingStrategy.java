// Stands in for kotlin-reflect's DescriptorResolverUtils override strategy (not served).
package com.strategy;

public class CollectingStrategy {
    public final java.util.LinkedHashSet result;
    public CollectingStrategy(com.errors.ErrorSink sink, java.util.LinkedHashSet result, boolean forStatic) { this.result = result; }
}
