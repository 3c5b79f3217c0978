// Thin class: ExoPlayer's Util.binarySearchFloor(LongArray, ...) under the protected name o.BinarySearch
// (floorIndex), for o.PositionIndex (IndexSeeker).
package o;

import com.google.android.exoplayer2.util.Util;

final class BinarySearch {
    private BinarySearch() {
    }

    static int floorIndex(LongList list, long value, boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(list.array, value, inclusive, stayInBounds);
    }
}
