/*
 * Sends Koin log messages to Android's Log under the "[Koin]" tag and drops those below the
 * configured level; every constructor ends in the level constructor, defaulting to INFO.
 */
package app;

import android.util.Log;

import org.koin.core.logger.Level;

public final class AndroidLogger extends org.koin.core.logger.Logger {
    public AndroidLogger(Level level) {
        super(level);
        Preconditions.checkNotNull(level, "");
    }

    /**
     * When bit 1 of i is set, the passed level is ignored and INFO is used.
     */
    public AndroidLogger(Level level, int i, ConstructorMarker marker) {
        this((i & 1) != 0 ? Level.INFO : level);
    }

    @Override
    public void log(Level level, String msg) {
        Preconditions.checkNotNull(level, "");
        Preconditions.checkNotNull(msg, "");
        // Enum order decides: with INFO configured, INFO and ERROR messages print and DEBUG is
        // skipped.
        if (getLevel().compareTo(level) <= 0) {
            printLog(msg, level);
        }
    }

    private final void printLog(String msg, Level level) {
        switch (level) {
            case DEBUG:
                Log.d("[Koin]", msg);
                break;
            case INFO:
                Log.i("[Koin]", msg);
                break;
            case ERROR:
                Log.e("[Koin]", msg);
                break;
            // Any level not listed, such as NONE, is written at error priority.
            default:
                Log.e("[Koin]", msg);
                break;
        }
    }

    public AndroidLogger() {
        this(null, 1, null);
    }
}
