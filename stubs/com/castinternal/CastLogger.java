// Stands in for Cast's internal Logger (Cast is not served): a tag and a message formatter.
package com.castinternal;

public class CastLogger {
    public final String tag;

    public CastLogger(String tag) {
        this.tag = tag;
    }

    public String format(String format, Object... args) {
        return String.format(format, args);
    }
}
