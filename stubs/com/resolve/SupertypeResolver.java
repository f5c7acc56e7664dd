// Stands in for kotlin-reflect's internals (not served): resolves a supertype class.
package com.resolve;

public interface SupertypeResolver {
    com.lookups.LookupResult resolve(com.descriptors.TypeClassDescriptor supertype);
}
