package com.c.data;

/**
 * The reply envelope of calls whose data may be absent (null on success too).
 */
public class XuSimpleNullResult<T> {
    public int code;
    /**
     * Holds null if the server sends null.
     */
    public String msg = "";
    public T data;
    public TipAction action;

    public boolean isSuccess() {
        // Success depends on code alone. data may still be null, so callers check it on its own.
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public TipAction getAction() {
        return action;
    }
}
