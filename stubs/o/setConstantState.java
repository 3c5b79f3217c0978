// Stands in for ExoPlayer's TrackGroupArray (com.google.android.exoplayer2.source.TrackGroupArray, final: holds one)
// under the release's name o.setConstantState, for o.RendererTrackMapper: extraCallbackWithResult is length,
// ICustomTabsCallback get (each group as an o.onStateChange).
package o;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;

public final class setConstantState {
    public final TrackGroupArray groups;
    public final int extraCallbackWithResult;

    public setConstantState(TrackGroupArray groups) {
        this.groups = groups;
        this.extraCallbackWithResult = groups.length;
    }

    public setConstantState(onStateChange... groups) {
        this(toServed(groups));
    }

    private static TrackGroupArray toServed(onStateChange[] groups) {
        TrackGroup[] served = new TrackGroup[groups.length];
        for (int i = 0; i < groups.length; i++) {
            served[i] = groups[i].group;
        }
        return new TrackGroupArray(served);
    }

    public onStateChange ICustomTabsCallback(int index) {
        return new onStateChange(groups.get(index));
    }
}
