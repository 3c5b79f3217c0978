// Stands in for ExoPlayer's Util under the release's name o.Numbers, for o.XingSeeker: scale is scaleLargeTimestamp,
// clamp constrainValue, binarySearch binarySearchFloor.
package o;

import com.google.android.exoplayer2.util.Util;

final class Numbers {

    private Numbers() {
    }

    static long scale(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }

    static long clamp(long value, long min, long max) {
        return Util.constrainValue(value, min, max);
    }

    static int binarySearch(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(array, value, inclusive, stayInBounds);
    }
}
