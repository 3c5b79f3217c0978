/*
 * An immutable percentage rating, either unset (-1) or within 0 to 100, that converts to a Bundle
 * and back through CREATOR. toBundle stores a type marker and the value under base-36 keys, and
 * fromBundle checks the marker before rebuilding.
 */
package o;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.Nullable;

public final class PercentValue extends BaseRating {
    public static final BundleConvertible.Creator<PercentValue> CREATOR = bundle -> fromBundle(bundle);

    // -1 marks a value that was not set
    private final float percent;

    public PercentValue() {
        this.percent = -1.0f;
    }

    public PercentValue(@FloatRange(from = 0.0d, to = 100.0d) float percent) {
        // NaN fails both comparisons, so it is rejected along with values outside the range.
        ArgumentChecks.checkArgument(percent >= 0.0f && percent <= 100.0f, "percent must be in the range of [0, 100]");
        this.percent = percent;
    }

    @Override
    public int hashCode() {
        return HashUtil.hashOf(Float.valueOf(percent));
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (!(other instanceof PercentValue)) {
            return false;
        }
        // Plain float comparison: two unset values (-1) are equal, and 50f equals 50f.
        return percent == ((PercentValue) other).percent;
    }

    // key 0 holds the type marker 1, key 1 the percentage
    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyFor(0), 1);
        bundle.putFloat(keyFor(1), percent);
        return bundle;
    }

    private static PercentValue fromBundle(Bundle bundle) {
        // A Bundle whose key 0 is missing reads as -1 and fails the marker check.
        ArgumentChecks.checkArgument(bundle.getInt(keyFor(0), -1) == 1);
        float f = bundle.getFloat(keyFor(1), -1.0f);
        // A missing percentage reads as -1 and yields the unset form instead of failing the range
        // check.
        return f == -1.0f ? new PercentValue() : new PercentValue(f);
    }

    private static String keyFor(int i) {
        // Base 36 turns 0 into "0", 1 into "1" and 10 into "a".
        return Integer.toString(i, 36);
    }
}
