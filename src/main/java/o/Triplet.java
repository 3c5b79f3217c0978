/*
 * An immutable triple of ints with value equality that round-trips through an Android Bundle.
 * toBundle writes each field under a short key from keyFor, and CREATOR rebuilds a Triplet through
 * fromBundle, reading 0 for any key that is missing.
 */
package o;

import android.os.Bundle;

import androidx.annotation.Nullable;

public final class Triplet implements BundleConvertible {
    public static final Triplet ZERO = new Triplet(0, 0, 0);
    public static final BundleConvertible.Factory<Triplet> CREATOR = bundle -> fromBundle(bundle);

    public final int first;
    public final int second;
    public final int third;

    public Triplet(int first1, int second1, int third1) {
        this.first = first1;
        this.second = second1;
        this.third = third1;
    }

    @Override
    public boolean equals(@Nullable Object o1) {
        if (this == o1) {
            return true;
        } else if (!(o1 instanceof Triplet)) {
            return false;
        }
        Triplet def = (Triplet) o1;
        return (this.first == def.first)
                && (this.second == def.second)
                && (this.third == def.third);
    }

    @Override
    public int hashCode() {
        // Seeded with 17 and multiplied by 31 per field, so ZERO hashes to 17 × 31³ = 506447.
        int result = 17;
        result = (31 * result) + this.first;
        result = (31 * result) + this.second;
        result = (31 * result) + this.third;
        return result;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(keyFor(0), this.first);
        bundle.putInt(keyFor(1), this.second);
        bundle.putInt(keyFor(2), this.third);
        return bundle;
    }

    private static Triplet fromBundle(Bundle bundle) {
        // Missing keys fall back to 0, so an empty Bundle yields a Triplet equal to ZERO.
        int first
                = bundle.getInt(keyFor(0), /* defaultValue= */ 0);
        int second
                = bundle.getInt(keyFor(1), /* defaultValue= */ 0);
        int third
                = bundle.getInt(keyFor(2), /* defaultValue= */ 0);
        return new Triplet(first, second, third);
    }

    private static String keyFor(int field) {
        // Writes the index in base 36, so the three fields use the keys "0", "1" and "2".
        return Integer.toString(field, Character.MAX_RADIX);
    }
}
