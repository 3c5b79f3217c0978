/*
 * Immutable holder of a required name, an optional tag and an enabled flag, exposed through
 * read-only accessors. A second constructor fills in defaults from a bit mask before delegating to
 * the main one.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class BaseObservable {
    private final String name;
    private final String tag;
    private final boolean enabled;

    public BaseObservable(final String name, final String message, final boolean enabled) {
        // Name must be non-null; the tag (message) may be null.
        Intrinsics.checkNotNullParameter(name, "");
        this.name = name;
        this.tag = message;
        this.enabled = enabled;
    }

    /**
     * Bit 2 of flags replaces message with null and bit 4 replaces enabled with false; for
     * example, flags 6 ignores both passed values.
     */
    public BaseObservable(String name, String message, boolean enabled, int flags, kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
        this(name, (flags & 2) != 0 ? null : message, (flags & 4) != 0 ? false : enabled);
    }


    public final String name() {
        return name;
    }

    public final String tag() {
        return tag;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
