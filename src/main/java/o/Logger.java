package o;

public interface Logger {

    /**
     * Declared from least to most severe; NONE comes last.
     */
    public enum Level {
        DEBUG,
        INFO,
        WARN,
        ERROR,
        NONE
    }

    Level getLevel();

    void log(Level level, String tag, String message, long timestamp);
}
