/*
 * A callback that receives either a result or an error message.
 */
package com.result;

public interface ResultCallback {
    void success(Object result);

    void error(String message);
}
