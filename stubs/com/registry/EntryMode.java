// Stands in for a library entry's mode.
package com.registry;

public enum EntryMode {
    DEFAULT
}
