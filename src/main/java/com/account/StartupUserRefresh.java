package com.account;

/** Whether the start-up refresh of the user's details (LazyProvider 11) has run, whatever its outcome. */
public final class StartupUserRefresh {
    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    public static volatile boolean hasRun;

    private StartupUserRefresh() {
    }
}
