// Stands in for ZXing's ReedSolomonException under this name.
package com.reedsolomon;

public final class DecodeFailureException extends Exception {
    public DecodeFailureException(String message) {
        super(message);
    }
}
