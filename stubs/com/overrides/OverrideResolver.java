// Stands in for kotlin-reflect's OverridingUtil (not served).
package com.overrides;

public interface OverrideResolver {
    void generateOverrides(com.names.DeclName name, java.util.Collection fromSupertypes, java.util.Collection fromCurrent, com.declarations.ClassDecl current, com.strategy.CollectingStrategy strategy);
}
