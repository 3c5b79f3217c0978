// Stands in for ExoPlayer's Util.castNonNull under the release's name o.ArrayCopies, for o.XingSeeker: the array
// itself, not a copy.
package o;

import com.google.android.exoplayer2.util.Util;

final class ArrayCopies {

    private ArrayCopies() {
    }

    static long[] copy(long[] array) {
        return Util.castNonNull(array);
    }
}
