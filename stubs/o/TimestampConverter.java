// Thin class: ExoPlayer's TimestampAdjuster (com.google.android.exoplayer2.util, final: holds one) under the release's
// name o.TimestampConverter, for o.DurationTracker (TsDurationReader): adjustTimestamp is adjustTsTimestamp.
package o;

import com.google.android.exoplayer2.util.TimestampAdjuster;

public final class TimestampConverter {
    public final TimestampAdjuster adjuster;

    public TimestampConverter(long firstSampleTimestampUs) {
        this.adjuster = new TimestampAdjuster(firstSampleTimestampUs);
    }

    public long adjustTimestamp(long pts90Khz) {
        return adjuster.adjustTsTimestamp(pts90Khz);
    }
}
