// Thin class: ExoPlayer's Tracks (final: holds one) under the protected name o.GroupsInfo, its GroupInfo
// Tracks.Group (final: holds one), for o.StateMatrixBuilder (TrackSelectionUtil.buildTracks).
package o;

import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.common.collect.ImmutableList;

import java.util.List;

final class GroupsInfo {
    final Tracks tracks;

    GroupsInfo(List<GroupInfo> groups) {
        ImmutableList.Builder<Tracks.Group> served = new ImmutableList.Builder<>();
        for (GroupInfo group : groups) {
            served.add(group.group);
        }
        this.tracks = new Tracks(served.build());
    }

    static final class GroupInfo {
        final Tracks.Group group;

        GroupInfo(TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {
            this.group = new Tracks.Group(mediaTrackGroup, adaptiveSupported, trackSupport, trackSelected);
        }
    }
}
