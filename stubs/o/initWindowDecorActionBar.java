// Thin class: ExoPlayer's IndexSeekMap (com.google.android.exoplayer2.extractor, final: holds one; ExoPlayer 2.18+)
// under the release's name o.initWindowDecorActionBar, the seek map that o.CueExtractor hands to o.attachToWindow.
package o;

import com.google.android.exoplayer2.extractor.IndexSeekMap;

public final class initWindowDecorActionBar {
    public final IndexSeekMap seekMap;

    public initWindowDecorActionBar(long[] positions, long[] timesUs, long durationUs) {
        this.seekMap = new IndexSeekMap(positions, timesUs, durationUs);
    }
}
