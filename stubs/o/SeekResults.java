// Stands in for ExoPlayer's SeekMap under the release's name o.SeekResults: its Found is SeekMap.SeekPoints (final
// there: holds one), what an o.SeekableStream's seekToTime gives.
package o;

import com.google.android.exoplayer2.extractor.SeekMap;

final class SeekResults {

    private SeekResults() {
    }

    static final class Found {
        final SeekMap.SeekPoints points;

        Found(SeekPoint first) {
            this.points = new SeekMap.SeekPoints(first.point);
        }

        Found(SeekMap.SeekPoints points) {
            this.points = points;
        }
    }
}
