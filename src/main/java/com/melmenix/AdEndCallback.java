package com.melmenix;

/**
 * Empty type; the ad view casts it to DetailAdCallback when the ad ends.
 */
public interface AdEndCallback {
}
