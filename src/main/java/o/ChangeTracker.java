/*
 * Keeps per-instance bookkeeping: a flag fixed at construction, a set of started entries, a map of
 * changes by string key and a set of qualifier keys. Changes enter the map only through register,
 * which checks for a repeated key unless overriding is allowed. The getters return the collections
 * themselves, not copies, so callers fill and read them directly.
 */
package o;

import java.util.HashMap;
import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class ChangeTracker {
    private final boolean isTransformedValue;
    private HashSet<fireTransitionStarted<?>> started;
    private final HashMap<String, fireTransitionChange<?>> transitionChanges;
    private final HashSet<org.koin.core.qualifier.Qualifier> triggers;

    public final boolean isTransformedValue() {
        return this.isTransformedValue;
    }

    public final HashMap<String, fireTransitionChange<?>> getChanges() {
        return this.transitionChanges;
    }

    public final HashSet<fireTransitionStarted<?>> getStarted() {
        return this.started;
    }

    public final HashSet<org.koin.core.qualifier.Qualifier> getKeys() {
        return this.triggers;
    }

    public ChangeTracker(boolean isTransformedValue2) {
        this.isTransformedValue = isTransformedValue2;
        this.started = new HashSet<>();
        this.transitionChanges = new HashMap<>();
        this.triggers = new HashSet<>();
    }

    /**
     * When bit 1 of mask is set, the argument is ignored and the flag becomes false; the
     * no-argument constructor relies on this.
     */
    public ChangeTracker(boolean isTransformedValue2, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isTransformedValue2);
    }

    /**
     * When bit 4 of mask is set, allowOverride is replaced with false; no other bit is looked at.
     */
    public static void register$default(ChangeTracker changeTracker, String key, fireTransitionChange change, boolean allowOverride, int mask, Object ignored) {
        if ((mask & 4) != 0) {
            allowOverride = false;
        }
        changeTracker.register(key, change, allowOverride);
    }

    public final void register(String key, fireTransitionChange<?> change, boolean allowOverride) {
        Intrinsics.checkNotNullParameter(key, "");
        Intrinsics.checkNotNullParameter(change, "");
        // A repeated key with allowOverride false is first handed to
        // willJump.onMessageChannelReady; if that call returns, the put below still replaces the
        // old change.
        if (!allowOverride && this.transitionChanges.containsKey(key)) {
            willJump.onMessageChannelReady(change, key);
        }
        this.transitionChanges.put(key, change);
    }

    public ChangeTracker() {
        this(false, 1, null);
    }
}
