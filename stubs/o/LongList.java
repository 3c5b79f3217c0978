// Thin class: ExoPlayer's LongArray (final: holds one) under the protected name o.LongList, for o.PositionIndex
// (IndexSeeker).
package o;

import com.google.android.exoplayer2.util.LongArray;

final class LongList {
    final LongArray array = new LongArray();

    void add(long value) {
        array.add(value);
    }

    long get(int index) {
        return array.get(index);
    }

    int size() {
        return array.size();
    }
}
