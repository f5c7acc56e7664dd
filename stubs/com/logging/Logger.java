// Stands in for SLF4J's Logger, with only the methods EventRecodingLogger (MultiTypeHolder) implements.
package com.logging;

/**
 * Carries only part of SLF4J's Logger: info, error and trace lack some of their overloads, and
 * isInfoEnabled, isWarnEnabled and isErrorEnabled are absent.
 */
public interface Logger {
    String getName();

    boolean isDebugEnabled();

    boolean isTraceEnabled();

    void trace(String msg);

    void trace(String format, Object arg);

    void trace(String format, Object arg1, Object arg2);

    void trace(String format, Object... arguments);

    void debug(String msg);

    void debug(String format, Object arg);

    void debug(String format, Object arg1, Object arg2);

    void debug(String format, Object... arguments);

    void debug(String msg, Throwable t);

    void info(String msg);

    void info(String format, Object arg);

    void warn(String msg);

    void warn(String format, Object arg);

    void warn(String format, Object arg1, Object arg2);

    void warn(String format, Object... arguments);

    void warn(String msg, Throwable t);

    void error(String format, Object arg);

    void error(String format, Object... arguments);

    void error(String msg, Throwable t);
}
