// Stands in for kotlin-reflect's static scope of a Java class (internals not served).
package com.staticscopes;

public interface ClassStaticScope extends com.scopes.MemberScope {
}
