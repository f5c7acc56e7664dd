// Stands in for kotlin-reflect's KotlinJvmBinaryClass (not served).
package com.classes;

public interface ClassInfo {
}
