package com.c.data;

/**
 * The server's reply envelope: {"code":0,"msg":"...","data":...}. A code of 0 is success.
 */
public class XuSimpleResult<T> {
    public int code;
    public String msg = "";
    public T data;
    /** What the server asks the app to show or open with this reply, if anything. */
    public TipAction action;

    public XuSimpleResult() {
    }

    /**
     * Builds an envelope locally; action stays null.
     */
    public XuSimpleResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    /**
     * Only code 0 is success. A reply without a code field keeps 0 and counts as success.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public TipAction getAction() {
        return action;
    }

    public T getData() {
        return data;
    }
}
