// Stands in for kotlin-reflect's ConstructorDescriptor (not served).
package com.declarations;

public interface ConstructorDecl {
}
