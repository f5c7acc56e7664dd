// Stands in for kotlin-reflect's ChainedMemberScope (not served).
package com.scopes;

public class ChainScope implements LookupScope {
    public final LookupScope[] scopes;
    public ChainScope(String debugName, LookupScope[] scopes) { this.scopes = scopes; }
}
