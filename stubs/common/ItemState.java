// Stands in for ExoPlayer's DecoderCounters (com.google.android.exoplayer2.decoder, final: holds one) under the
// release's name common.ItemState, the item common.Listener (VideoRendererEventListener) is given on start and end:
// sync is ensureUpdated.
package common;

import com.google.android.exoplayer2.decoder.DecoderCounters;

public final class ItemState {
    public final DecoderCounters counters;

    public ItemState(DecoderCounters counters) {
        this.counters = counters;
    }

    public void sync() {
        counters.ensureUpdated();
    }
}
