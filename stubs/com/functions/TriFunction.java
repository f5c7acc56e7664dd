// Stands in for Kotlin's Function3 under the merged build's name.
package com.functions;

public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
