// Stands in for Kotlin's IntRange as kotlin-reflect's BoxUnboxData uses it.
package com.ranges;

public interface ArgumentRange {
}
