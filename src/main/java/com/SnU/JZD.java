package com.SnU;

/** Whether the start-up refresh of the user's details (LazyProvider 11) has run, whatever its outcome. */
public final class JZD {
    public static volatile boolean QQj;

    private JZD() {
    }
}
