// Stands in for MediaSessionCompat's OnActiveChangeListener.
package com.observers;

public interface ActiveStateObserver {
}
