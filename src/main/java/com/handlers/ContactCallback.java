package com.handlers;

/** The caller's hook kept by ContactDialog (the dialog only stores it). */
public interface ContactCallback {
}
