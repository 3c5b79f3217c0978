// Thin class: ExoPlayer's PositionHolder (final there: holds one) under the protected name o.SeekTarget, for
// o.StreamProcessor (ExoPlayer's Extractor). No member of it is called.
package o;

import com.google.android.exoplayer2.extractor.PositionHolder;

public final class SeekTarget {
    public final PositionHolder holder = new PositionHolder();
}
