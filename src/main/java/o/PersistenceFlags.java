package o;

public final class PersistenceFlags {

    // Only the low byte holds the flag; anything other than 1 or 2 falls back to 1 (NORMAL).
    public static int persistenceFlag(int i, boolean z) {
        int flags = i & 255;
        if (flags == 1 || flags == 2) {
            return flags;
        }
        // A zero value falls back to NORMAL without a warning, and a warning is logged only when z
        // is true. For example, 258 keeps low byte 2 and returns 2.
        if (flags != 0 && z) {
            AppLogger.warn(
                    "AppCenter",
                    "Invalid value="
                            + flags
                            + " for persistence flag, using NORMAL as a default.");
        }
        return 1;
    }
}
