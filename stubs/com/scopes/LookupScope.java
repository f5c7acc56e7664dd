// Stands in for kotlin-reflect's MemberScope (not served).
package com.scopes;

public interface LookupScope {
}
