// Stands in for kotlin-reflect's LazyJavaResolverContext (internals not served).
package com.resolvers;

public interface ResolverContext {
}
