// Stands in for Cast's Cast.Listener (Cast is not served).
package com.listeners;

public interface CastListener {
}
