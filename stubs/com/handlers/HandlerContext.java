// Stands in for the context of an unidentified library event dispatcher.
package com.handlers;

public class HandlerContext {
    public Object host;
    public Object options;
}
