// Stands in for the options of an unidentified library event dispatcher.
package com.options;

public interface HandlerOptions {
}
