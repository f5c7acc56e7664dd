package com.c.data;

/** Reply of app/accelerate.capi: seconds until the accelerator can be started again. */
public class AppAccelerate {
    /**
     * In seconds. It stays 0 when the reply leaves it out.
     */
    public long countdown;

    public long getCountdown() {
        return countdown;
    }
}
