// Stands in for Jetty's StdErrLog (org.eclipse.jetty.util.log): the calls TaskRunnable makes, written to logcat.
package com.log;

import android.util.Log;

public class ConsoleLogger {
    public final String tag;

    public ConsoleLogger(String tag) {
        this.tag = tag;
    }

    public void ignore(Throwable t) {
        Log.v(tag, "ignored", t);
    }

    public void error(Throwable t) {
        Log.e(tag, "", t);
    }

    /**
     * Jetty fills each {} in the format with the next argument; this only appends the argument
     * array, so "a {}" with [1] logs "a {} [1]".
     */
    public void debug(String format, Object[] args) {
        Log.d(tag, format + " " + java.util.Arrays.toString(args));
    }

    public void trace(String message, Throwable t) {
        Log.v(tag, message, t);
    }

    public void info(String format, Object[] args) {
        Log.i(tag, format + " " + java.util.Arrays.toString(args));
    }

    public void warn(String message, Throwable t) {
        Log.w(tag, message, t);
    }
}
