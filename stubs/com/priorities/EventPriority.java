// Stands in for datatransport's Priority.
package com.priorities;

public enum EventPriority {
    DEFAULT, VERY_LOW, HIGHEST
}
