// Stands in for firebase-encoders' EncodingException (not served).
package com.encoders;

public class EncodingException extends RuntimeException {
    public EncodingException(String message) {
        super(message);
    }
}
