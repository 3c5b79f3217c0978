// Thin class: ExoPlayer's TimestampAdjuster (com.google.android.exoplayer2.util, final: holds one) under the release's
// name app.PtsAdjuster, for app.SeekExtractor: adjustTimestamp is adjustTsTimestamp.
package app;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class PtsAdjuster {
    private final TimestampAdjuster adjuster;

    public PtsAdjuster(TimestampAdjuster adjuster) {
        this.adjuster = adjuster;
    }

    public long adjustTimestamp(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
