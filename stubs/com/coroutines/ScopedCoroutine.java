// Stands in for kotlinx-coroutines' ScopeCoroutine (not served).
package com.coroutines;

public interface ScopedCoroutine {
    Object makeCompleting(Object state);
}
