// Thin class: ExoPlayer's BandwidthMeter (com.google.android.exoplayer2.upstream, served 2.19.1) under the release's
// name o.Direction, for o.TrackSelector (ExoPlayer's TrackSelector: getDirection is getBandwidthMeter).
package o;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface Direction extends BandwidthMeter {
}
