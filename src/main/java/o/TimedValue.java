/*
 * Immutable pair of a computed value and its duration, with equality and hashing over both fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class TimedValue<T> {
    private final T value;
    private final long duration;

    private TimedValue(T value, long duration) {
        this.value = value;
        this.duration = duration;
    }

    /** The computed duration */
    public final long getDuration() {
        return this.duration;
    }

    /** The result of the computation */
    public final T getValue() {
        return this.value;
    }

    /**
     * Forwards to the private constructor; the marker argument is ignored, and the cast to T is
     * unchecked.
     */
    public TimedValue(Object value, long duration, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((T) value, duration);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TimedValue)) return false;
        TimedValue other = (TimedValue) obj;
        if (!Intrinsics.areEqual(this.value, other.value)) return false;
        if (!TypedValues$PositionType$_CC.extraCallback(this.duration, other.duration)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0; the duration's hash is then added with the factor 31, matching
        // equals, which compares both fields.
        int result = value == null ? 0 : value.hashCode();
        result = result * 31 + TypedValues$PositionType$_CC.setDefaultImpl(this.duration);
        return result;
    }

    @Override
    public String toString() {
        // The duration is rendered through a helper rather than printed as the raw long.
        return "TimedValue(value=" + value + ", duration=" + TypedValues$PositionType$_CC.asInterface(this.duration) + ")";
    }
}
