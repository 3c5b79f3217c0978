// Thin class: ExoPlayer's TrackSelection under the protected name o.Selection (getGroup is getTrackGroup), for
// o.StateMatrixBuilder.
package o;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.TrackSelection;

interface Selection extends TrackSelection {
    default TrackGroup getGroup() {
        return getTrackGroup();
    }
}
