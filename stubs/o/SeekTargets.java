// Stands in for ExoPlayer's SeekMap.SeekPoints (final: holds one) under the release's protected name o.SeekTargets,
// for o.BlockSeekMap (WavSeekMap).
package o;

import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.extractor.SeekPoint;

public final class SeekTargets {
    public final SeekMap.SeekPoints points;

    public SeekTargets(SeekPoint point) {
        this.points = new SeekMap.SeekPoints(point);
    }

    public SeekTargets(SeekPoint first, SeekPoint second) {
        this.points = new SeekMap.SeekPoints(first, second);
    }
}
