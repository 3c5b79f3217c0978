// Stands in for ExoPlayer's DecoderCounters (com.google.android.exoplayer2.decoder.DecoderCounters, final: holds
// one) under the release's name o.DecoderCounterSet, for o.ConnectionListener; no member is called.
package o;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class DecoderCounterSet {
    public final DecoderCounters counters;

    public DecoderCounterSet(DecoderCounters counters) {
        this.counters = counters;
    }
}
