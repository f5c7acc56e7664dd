// Stands in for the host of an unidentified library event dispatcher.
package com.hosts;

public class EventHost {
    public static class State {
        public long timestamp;
    }

    public final com.registry.HandlerRegistry registry = new com.registry.HandlerRegistry();
    public final State state = new State();
}
