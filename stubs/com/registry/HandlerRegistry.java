// Stands in for the handler table of an unidentified library event dispatcher.
package com.registry;

public class HandlerRegistry {
    public Object handlers = new com.eventhandlers.EventHandler[0];
}
