// Stands in for OkHttp 4's androidLevel (okhttp3.internal.platform.android.AndroidLogKt; private in the served 4.9.3)
// under the release's name o.LevelMapper: a java.util.logging record's level as Android's (above INFO warns, below it debugs).
package o;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.LogRecord;

public final class LevelMapper {
    private LevelMapper() {
    }

    public static int toLevel(LogRecord record) {
        int level = record.getLevel().intValue();
        if (level > Level.INFO.intValue()) {
            return Log.WARN;
        }
        return level == Level.INFO.intValue() ? Log.INFO : Log.DEBUG;
    }
}
