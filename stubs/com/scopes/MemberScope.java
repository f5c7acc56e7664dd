// Stands in for kotlin-reflect's MemberScope (internals not served).
package com.scopes;

public interface MemberScope {
}
