// Stands in for ExoPlayer's Util binary searches over a sorted list under the release's name o.ListSearch,
// for o.SegmentIndex.
package o;

import com.google.android.exoplayer2.util.Util;

import java.util.List;

final class ListSearch {

    private ListSearch() {
    }

    static <T extends Comparable<? super T>> int binarySearchFloor(List<? extends Comparable<? super T>> list, T value,
            boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchFloor(list, value, inclusive, stayInBounds);
    }

    static <T extends Comparable<? super T>> int binarySearchCeil(List<? extends Comparable<? super T>> list, T value,
            boolean inclusive, boolean stayInBounds) {
        return Util.binarySearchCeil(list, value, inclusive, stayInBounds);
    }
}
