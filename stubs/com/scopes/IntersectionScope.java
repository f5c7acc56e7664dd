// Stands in for kotlin-reflect's TypeIntersectionScope (not served).
package com.scopes;

public class IntersectionScope implements MemberScope {
    public final MemberScope scope;
    public IntersectionScope(MemberScope scope) { this.scope = scope; }
}
