// Stands in for the Kotlin standard library's COROUTINE_SUSPENDED (not served).
package com.suspension;

public final class SuspendMarkers {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
}
