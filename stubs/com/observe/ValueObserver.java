// Stands in for androidx.lifecycle.Observer under the name DelegatingWrapper uses (a compiler SAM adapter's interface).
package com.observe;

public interface ValueObserver<T> extends androidx.lifecycle.Observer<T> {
}
