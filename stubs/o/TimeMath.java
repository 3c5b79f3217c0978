// Thin class: ExoPlayer's Util.scaleLargeTimestamp under the protected name o.TimeMath (scale), for
// o.SpeedPitchAudioProcessor.
package o;

import com.google.android.exoplayer2.util.Util;

final class TimeMath {
    private TimeMath() {
    }

    static long scale(long timestamp, long multiplier, long divisor) {
        return Util.scaleLargeTimestamp(timestamp, multiplier, divisor);
    }
}
