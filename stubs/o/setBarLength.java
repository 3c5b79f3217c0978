// Stands in for ExoPlayer's TrackSelectorResult (com.google.android.exoplayer2.trackselection.TrackSelectorResult:
// holds the one its constructor makes) under the release's name o.setBarLength, for o.RendererTrackMapper.
package o;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.RendererConfiguration;
import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

public final class setBarLength {
    public final TrackSelectorResult result;

    public setBarLength(@Nullable show[] rendererConfigurations, @Nullable getGapSize[] selections, setText tracks,
            @Nullable Object info) {
        RendererConfiguration[] configurations = new RendererConfiguration[rendererConfigurations.length];
        for (int i = 0; i < rendererConfigurations.length; i++) {
            configurations[i] = rendererConfigurations[i] == null ? null : rendererConfigurations[i].configuration;
        }
        this.result = new TrackSelectorResult(configurations, selections, tracks.tracks, info);
    }
}
