// Stands in for ExoPlayer's Util.castNonNull (com.google.android.exoplayer2.util.Util) under the release's name o.NullCasts.
package o;

import com.google.android.exoplayer2.util.Util;

final class NullCasts {
    private NullCasts() {
    }

    static <T> T castNonNull(T value) {
        return Util.castNonNull(value);
    }
}
