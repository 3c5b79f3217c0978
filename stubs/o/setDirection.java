// Stands in for ExoPlayer's TrackSelectionUtil (com.google.android.exoplayer2.trackselection.TrackSelectionUtil)
// under the release's name o.setDirection, for o.RendererTrackMapper: extraCallback is buildTracks. The served one
// takes only the served MappedTrackInfo, and the caller gives its own copy of it, so this hands on to the first
// commit's copy of buildTracks, o.StateMatrixBuilder, over that copy (o.GroupMapper.MappedInfo).
package o;

import androidx.annotation.Nullable;

public final class setDirection {
    private setDirection() {
    }

    public static setText extraCallback(RendererTrackMapper.RendererMapping mappedTrackInfo, @Nullable getGapSize[] selections) {
        return new setText(StateMatrixBuilder.build(new GroupMapper.MappedInfo(mappedTrackInfo), selections).tracks);
    }
}
