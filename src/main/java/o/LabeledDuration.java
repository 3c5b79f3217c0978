/*
 * Immutable pair of an optional label and a duration in milliseconds; the no-argument form yields
 * a null label and a zero duration.
 */
package o;

public final class LabeledDuration {
    private final long durationMillis;
    private final String label;

    public LabeledDuration() {
        // Mask 3 sets bits 0 and 1, so both values given here are replaced by the defaults, null
        // and 0L.
        this(null, 0L, 3, null);
    }

    public final String getLabel() {
        return this.label;
    }

    public final long getDurationMillis() {
        return this.durationMillis;
    }

    public LabeledDuration(String label, long durationMillis) {
        this.label = label;
        this.durationMillis = durationMillis;
    }

    // Default-arguments constructor: bit 0 of the mask defaults the label, bit 1 the duration
    public LabeledDuration(String label, long durationMillis, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? 0L : durationMillis);
    }
}
