// Stands in for Glide's Preconditions (com.bumptech.glide.util.Preconditions, final) under the release's name
// o.Require: nonNull is its checkNotNull.
package o;

import com.bumptech.glide.util.Preconditions;

public final class Require {
    private Require() {
    }

    public static <T> T nonNull(T value) {
        return Preconditions.checkNotNull(value);
    }
}
