// Thin class: ExoPlayer's SeekMap under the protected name o.SeekIndex: its Points is SeekMap.SeekPoints (final:
// holds one), what an o.PositionIndex's getPoints gives.
package o;

import com.google.android.exoplayer2.extractor.SeekMap;

final class SeekIndex {
    private SeekIndex() {
    }

    static final class Points {
        final SeekMap.SeekPoints points;

        Points(SeekMap.SeekPoints points) {
            this.points = points;
        }

        Points(IndexPoint first) {
            this(new SeekMap.SeekPoints(first.point));
        }

        Points(IndexPoint first, IndexPoint second) {
            this(new SeekMap.SeekPoints(first.point, second.point));
        }
    }
}
