// Stands in for ExoPlayer's SeekMap (com.google.android.exoplayer2.extractor.SeekMap) under the release's protected
// name o.SeekPositionMap: getSeekTargets is getSeekPoints (its o.SeekTargets holds the final SeekMap.SeekPoints),
// for o.BlockSeekMap (WavSeekMap).
package o;

import com.google.android.exoplayer2.extractor.SeekMap;

public interface SeekPositionMap extends SeekMap {
    /** getSeekPoints */
    SeekTargets getSeekTargets(long timeUs);

    @Override
    default SeekMap.SeekPoints getSeekPoints(long timeUs) {
        return getSeekTargets(timeUs).points;
    }
}
