// Stands in for AndroidVideoCache's ProxyCacheException.
package com.proxy;

public class ProxyCacheException extends Exception {
    /**
     * Keeps the message as given. AndroidVideoCache appends its library version to it.
     */
    public ProxyCacheException(String message) {
        super(message);
    }

    public ProxyCacheException(String message, Throwable cause) {
        super(message, cause);
    }
}
