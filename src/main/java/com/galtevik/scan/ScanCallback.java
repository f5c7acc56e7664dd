/*
 * Receives scan events; DecodeTask passes non-empty decoded text to onScanSuccess.
 */
package com.galtevik.scan;

public interface ScanCallback {

    void onScanSuccess(String result);

    void onScanStateChanged(boolean state);

    void onScanFailed();
}
