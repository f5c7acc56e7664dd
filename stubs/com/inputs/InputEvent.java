// Stands in for the event of an unidentified library event dispatcher.
package com.inputs;

public class InputEvent {
    public int phase;
    public long timestamp;
    public int flags;
}
