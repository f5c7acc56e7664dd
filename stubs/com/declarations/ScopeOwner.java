// Stands in for kotlin-reflect's DeclarationDescriptor (not served).
package com.declarations;

public interface ScopeOwner {
}
