// Thin class: ExoPlayer's MediaSource (com.google.android.exoplayer2.source.MediaSource) under the release's name
// o.MediaSourceInfo, with its MediaPeriodId (final: PeriodId holds one), for o.ConnectionListener's updateQueue;
// no member is called.
package o;

import com.google.android.exoplayer2.source.MediaSource;

public interface MediaSourceInfo extends MediaSource {
    final class PeriodId {
        public final MediaSource.MediaPeriodId id;

        public PeriodId(MediaSource.MediaPeriodId id) {
            this.id = id;
        }
    }
}
