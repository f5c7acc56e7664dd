/*
 * Immutable holder for decoded text; DecodeTask treats null or empty as no result.
 */
package com.galtevik.scan;

public final class ScanResult {
    public final String text;
    public ScanResult(String text) {
        this.text = text;
    }
}
