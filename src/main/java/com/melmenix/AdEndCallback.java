package com.melmenix;

/**
 * Empty type; the ad view casts it to DetailControlCallback when the ad ends.
 */
public interface AdEndCallback {
}
