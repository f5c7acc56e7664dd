// Stands in for kotlin-reflect's ChainedMemberScope (not served).
package com.scopes;

public class ChainScope implements MemberScope {
    public final MemberScope[] scopes;
    public ChainScope(String debugName, MemberScope[] scopes) { this.scopes = scopes; }
}
