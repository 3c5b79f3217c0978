/*
 * No-op lookup: both reads return null for any key and store discards its arguments.
 */
package o;

import androidx.annotation.Nullable;

public final class EmptyLookups {
    @Nullable
    public static byte[] getBytes(Lookup.Key key) {
        return null;
    }

    @Nullable
    public static LookupValue getValue(Lookup.Key key) {
        return null;
    }

    public static void store(Lookup.Key key, ValueWriter.Target target) {
    }
}
