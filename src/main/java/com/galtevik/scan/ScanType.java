/*
 * Eight constants naming scan format choices; no behaviour is attached to them.
 */
package com.galtevik.scan;

public enum ScanType {
    ALL, ONE_DIMENSION, TWO_DIMENSION, ONLY_QR_CODE, ONLY_CODE_128, ONLY_EAN_13, HIGH_FREQUENCY, CUSTOM;
}
