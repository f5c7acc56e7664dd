// Stands in for Kotlin's KProperty under the merged build's name.
package com.reflect;

public interface PropertyRef extends kotlin.reflect.KProperty<Object> {
}
