// Stands in for AutoScrollHelper.ClampedScroller (private in androidx.core): the ramp-up/ramp-down value.
package com.autoscroll;

public class ClampedScroller {
    public long startTime = Long.MIN_VALUE, stopTime = -1, deltaTime;
    public int rampUpDuration = 500, rampDownDuration = 500;
    public float stopValue, targetVelocity;

    public float getValueAt(long currentTime) {
        if (currentTime < startTime) {
            return 0f;
        }
        if (stopTime < 0 || currentTime < stopTime) {
            return Math.min(1f, Math.max(0f, (currentTime - startTime) / (float) rampUpDuration)) * 0.5f;
        }
        float down = Math.min(1f, Math.max(0f, (currentTime - stopTime) / (float) rampDownDuration));
        return 1f - stopValue + stopValue * down;
    }
}
