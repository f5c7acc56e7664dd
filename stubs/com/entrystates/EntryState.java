// Stands in for a library entry's state.
package com.entrystates;

public enum EntryState {
    INITIAL, STARTED, DONE
}
