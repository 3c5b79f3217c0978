// Stands in for ExoPlayer's PositionHolder (com.google.android.exoplayer2.extractor.PositionHolder, final: holds one)
// under the release's name o.SeekPosition, what o.StreamExtractor's read is handed.
package o;

import com.google.android.exoplayer2.extractor.PositionHolder;

public final class SeekPosition {
    public final PositionHolder holder;

    public SeekPosition(PositionHolder holder) {
        this.holder = holder;
    }
}
