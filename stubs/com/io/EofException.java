// Stands in for Jetty's org.eclipse.jetty.io.EofException.
package com.io;

public class EofException extends java.io.IOException {
    public EofException(String message) {
        super(message);
    }
}
