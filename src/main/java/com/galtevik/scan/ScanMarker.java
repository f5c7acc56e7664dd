/*
 * Empty marker interface with no members to implement.
 */
package com.galtevik.scan;

public interface ScanMarker {
}
