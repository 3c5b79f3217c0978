// Thin class: ExoPlayer's MappingTrackSelector under the protected name o.GroupMapper: its MappedInfo is
// MappedTrackInfo (final: holds one; getCount is getRendererCount, getGroups getTrackGroups, getMode
// getAdaptiveSupport, getSupport getTrackSupport, getUnmappedGroups getUnmappedTrackGroups), for o.StateMatrixBuilder.
package o;

import com.google.android.exoplayer2.trackselection.MappingTrackSelector;

final class GroupMapper {
    private GroupMapper() {
    }

    static final class MappedInfo {
        final MappingTrackSelector.MappedTrackInfo info;

        MappedInfo(MappingTrackSelector.MappedTrackInfo info) {
            this.info = info;
        }

        int getCount() {
            return info.getRendererCount();
        }

        GroupArray getGroups(int rendererIndex) {
            return new GroupArray(info.getTrackGroups(rendererIndex));
        }

        int getMode(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            return info.getAdaptiveSupport(rendererIndex, groupIndex, includeCapabilitiesExceededTracks);
        }

        int getSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return info.getTrackSupport(rendererIndex, groupIndex, trackIndex);
        }

        GroupArray getUnmappedGroups() {
            return new GroupArray(info.getUnmappedTrackGroups());
        }
    }
}
