// Thin class: ExoPlayer's SeekPoint (final: holds one; time is its timeUs) under the protected name o.IndexPoint,
// for o.PositionIndex (IndexSeeker).
package o;

import com.google.android.exoplayer2.extractor.SeekPoint;

final class IndexPoint {
    final SeekPoint point;
    final long time;

    IndexPoint(long timeUs, long position) {
        this.point = new SeekPoint(timeUs, position);
        this.time = point.timeUs;
    }
}
