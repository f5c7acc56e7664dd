// Stands in for the Kotlin standard library's suspend Function2 (not served).
package com.functions;

public interface SuspendBlock {
    Object invoke(Object receiver, Object continuation);
}
