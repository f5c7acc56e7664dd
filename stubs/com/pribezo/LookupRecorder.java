// Stands in for kotlin-reflect's LookupTracker (not served).
package com.pribezo;

public interface LookupRecorder {
    LookupRecorder NO_OP = new LookupRecorder() { };
}
