// Thin class: ExoPlayer's MappingTrackSelector under the protected name o.GroupMapper, whose first-commit copy is
// o.RendererTrackMapper: its MappedInfo is that copy's MappedTrackInfo, RendererTrackMapper.RendererMapping (holds
// one; getCount is getRendererCount, getGroups getTrackGroups, getMode getAdaptiveSupport, getSupport the served
// getTrackSupport, which the copy names getFormatSupport (its getTrackSupport gives the unmasked capabilities),
// getUnmappedGroups getUnmappedTrackGroups), for o.StateMatrixBuilder (buildTracks), which o.setDirection runs for
// o.RendererTrackMapper.
package o;

final class GroupMapper {
    private GroupMapper() {
    }

    static final class MappedInfo {
        final RendererTrackMapper.RendererMapping info;

        MappedInfo(RendererTrackMapper.RendererMapping info) {
            this.info = info;
        }

        int getCount() {
            return info.getRendererCount();
        }

        GroupArray getGroups(int rendererIndex) {
            return new GroupArray(info.getTrackGroups(rendererIndex).groups);
        }

        int getMode(int rendererIndex, int groupIndex, boolean includeCapabilitiesExceededTracks) {
            return info.getAdaptiveSupport(rendererIndex, groupIndex, includeCapabilitiesExceededTracks);
        }

        int getSupport(int rendererIndex, int groupIndex, int trackIndex) {
            return info.getFormatSupport(rendererIndex, groupIndex, trackIndex);
        }

        GroupArray getUnmappedGroups() {
            return new GroupArray(info.getUnmappedTrackGroups().groups);
        }
    }
}
