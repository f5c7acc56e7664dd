// Stands in for kotlin-reflect's KotlinType as a value's type (internals not served).
package com.types;

public interface ValueType {
}
