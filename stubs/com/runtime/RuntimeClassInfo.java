// Stands in for kotlin-reflect's ReflectKotlinClass (not served).
package com.runtime;

public interface RuntimeClassInfo extends com.classes.ClassInfo {
}
