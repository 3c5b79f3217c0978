// Thin class: ExoPlayer's BandwidthMeter (com.google.android.exoplayer2.upstream, served 2.19.1) under the release's
// name o.Allocator, the second argument of o.PlayerEngine.TrackSelectorFactory's createTrackSelectors
// (ExoTrackSelection.Factory.createTrackSelections). Type only.
package o;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface Allocator extends BandwidthMeter {
}
