// Thin class: ExoPlayer's TrackGroupArray (final: holds one) under the protected name o.GroupArray, for
// o.StateMatrixBuilder.
package o;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

final class GroupArray {
    final TrackGroupArray groups;
    final int length;

    GroupArray(TrackGroupArray groups) {
        this.groups = groups;
        this.length = groups.length;
    }

    TrackGroup get(int index) {
        return groups.get(index);
    }
}
