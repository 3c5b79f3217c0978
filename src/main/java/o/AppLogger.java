package o;

/**
 * Logging contract with info and warn levels, each optionally carrying a throwable.
 */
public interface AppLogger {
    void info(String str);

    void info(String str, Throwable th);

    void warn(String str);

    void warn(String str, Throwable th);
}
