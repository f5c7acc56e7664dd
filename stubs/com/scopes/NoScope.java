// Stands in for kotlin-reflect's MemberScope.Empty (not served).
package com.scopes;

public final class NoScope implements LookupScope {
    public static final NoScope INSTANCE = new NoScope();
}
