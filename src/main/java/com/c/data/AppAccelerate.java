package com.c.data;

/**
 * Reply of the accelerate request: how many seconds the acceleration countdown runs.
 */
public class AppAccelerate {
    private long countdown;

    public AppAccelerate() {
    }

    public AppAccelerate(long countdown) {
        this.countdown = countdown;
    }

    public long getCountdown() {
        return countdown;
    }
}
