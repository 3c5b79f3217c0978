// Thin class: ExoPlayer's BandwidthMeter (com.google.android.exoplayer2.upstream.BandwidthMeter) and its
// EventListener under the release's name o.TransferSource, for o.ConnectionListener; no member is called.
package o;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public interface TransferSource extends BandwidthMeter {
    interface EventListener extends BandwidthMeter.EventListener {
    }
}
