/*
 * Holds a rating of up to maxStars stars, either unrated (stored as -1) or a value within [0,
 * maxStars]. The constructors enforce these ranges, and equals and hashCode use both fields.
 * toBundle and fromBundle round-trip the rating through a Bundle whose keys are field indices
 * written in base 36, and fromBundle requires the type marker 2.
 */
package o;

import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.util.Assertions;

public final class StarRating extends Rating {
    /**
     * Rebuilds instances from bundles written by toBundle.
     */
    public static final Bundleable.Creator<StarRating> BUNDLE_CREATOR = bundle -> fromBundle(bundle);
    @IntRange(from = 1)
    private final int maxStars;
    private final float starRating;

    public StarRating(@IntRange(from = 1) int maxStars) {
        boolean valid = true;
        // A star count of zero or below throws IllegalArgumentException.
        Assertions.checkArgument(maxStars <= 0 ? false : valid, "maxStars must be a positive integer");
        this.maxStars = maxStars;
        // -1 stands for an unrated value
        this.starRating = -1.0f;
    }

    public StarRating(@IntRange(from = 1) int maxStars, @FloatRange(from = 0.0d) float starRating) {
        boolean valid = true;
        Assertions.checkArgument(maxStars <= 0 ? false : valid, "maxStars must be a positive integer");
        // Both bounds are inclusive: with maxStars 5, the values 0 and 5.0 pass while 5.5 and -0.5
        // fail, so -1 can only come from the one-argument constructor.
        if (starRating < 0.0f || starRating > ((float) maxStars)) {
            valid = false;
        }
        Assertions.checkArgument(valid, "starRating is out of range [0, maxStars]");
        this.maxStars = maxStars;
        this.starRating = starRating;
    }

    @Override
    public int hashCode() {
        Object[] values = new Object[2];
        values[0] = Integer.valueOf(this.maxStars);
        values[1] = Float.valueOf(this.starRating);
        return HashUtil.hash(values);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof StarRating)) {
            return false;
        }
        StarRating other = (StarRating) obj;
        // Exact float comparison, under which two unrated ratings with the same maxStars are
        // equal.
        return this.maxStars == other.maxStars && this.starRating == other.starRating;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Field 0 stores the type marker 2, which fromBundle checks before reading anything else.
        bundle.putInt(keyForField(0), 2);
        bundle.putInt(keyForField(1), this.maxStars);
        bundle.putFloat(keyForField(2), this.starRating);
        return bundle;
    }

    private static StarRating fromBundle(Bundle bundle) {
        boolean validType = true;
        if (bundle.getInt(keyForField(0), -1) != 2) {
            validType = false;
        }
        Assertions.checkArgument(validType);
        // Absent fields default to 5 stars and unrated, so a bundle holding only the marker gives
        // an unrated five-star rating.
        int maxStars = bundle.getInt(keyForField(1), 5);
        float starRating = bundle.getFloat(keyForField(2), -1.0f);
        // -1 goes to the unrated constructor because the two-argument one would reject a negative
        // value.
        return starRating == -1.0f ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
    }

    private static String keyForField(int field) {
        // Keys are the field index in base 36, so fields 0, 1 and 2 become "0", "1" and "2".
        return Integer.toString(field, 36);
    }
}
