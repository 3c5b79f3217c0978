// Thin class: ExoPlayer's RendererCapabilities (served 2.19.1) under the release's name o.RendererInfo, for
// o.TrackSelector (ExoPlayer's TrackSelector.selectTracks).
package o;

import com.google.android.exoplayer2.RendererCapabilities;

public interface RendererInfo extends RendererCapabilities {
}
