package o;

import java.util.ArrayList;
import java.util.List;

/** The app's Logger: keeps the entries at or above its level in memory until clear(). */
public final class LogBuffer implements Logger {
    private final Level level;
    private final List<String> entries = new ArrayList<>();

    public LogBuffer(Level level) {
        this.level = level;
    }

    @Override
    public Level getLevel() {
        return level;
    }

    @Override
    public synchronized void log(Level level, String tag, String message, long timestamp) {
        if (level.compareTo(this.level) >= 0 && level != Level.NONE) {
            entries.add(timestamp + " " + level + " " + tag + ": " + message);
        }
    }

    @Override
    public synchronized void clear() {
        entries.clear();
    }
}
