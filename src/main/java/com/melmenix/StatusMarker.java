package com.melmenix;

/**
 * Empty marker interface with no members.
 */
public interface StatusMarker {
}
