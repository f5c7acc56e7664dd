// Stands in for SLF4J's SubstituteLoggingEvent.
package com.logging;

import org.slf4j.event.Level;

public class LogEvent {
    public Level level;
    public Object[] arguments;
}
