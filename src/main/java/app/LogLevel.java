/*
 * Declares four log levels in the order DEBUG, INFO, ERROR, NONE.
 */
package app;

    public enum LogLevel {
        DEBUG,
        INFO,
        ERROR,
        NONE,
    }
