// Stands in for kotlin-reflect's TypeIntersectionScope (not served).
package com.scopes;

public class IntersectionScope implements LookupScope {
    public final LookupScope scope;
    public IntersectionScope(LookupScope scope) { this.scope = scope; }
}
