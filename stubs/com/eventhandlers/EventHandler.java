// Stands in for a handler of an unidentified library event dispatcher.
package com.eventhandlers;

public interface EventHandler {
    boolean handle(com.inputs.InputEvent event, int code, com.options.HandlerOptions options, boolean repeat, com.hosts.EventHost host);
}
