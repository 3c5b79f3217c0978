/*
 * Wraps one long entry in a SharedPreferences store: reads return the stored value, or the fixed
 * default when the key is absent. Writes go through apply, so they are saved asynchronously.
 */
package o;

import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

public final class getViewWidget {
    private final SharedPreferences prefs;
    private final String key;

    private final long defaultValue;

    public getViewWidget(SharedPreferences prefs, String key, long defaultValue) {
        Intrinsics.checkNotNullParameter(prefs, "");
        Intrinsics.checkNotNullParameter(key, "");
        this.prefs = prefs;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long getValue() {
        return prefs.getLong(key, defaultValue);
    }

    public final void setValue(long value) {
        prefs.edit().putLong(key, value).apply();
    }
}
