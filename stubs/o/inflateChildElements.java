// Stands in for ExoPlayer's MediaSource (com.google.android.exoplayer2.source.MediaSource) under the release's name
// o.inflateChildElements, for its MediaPeriodId, o.inflateChildElements.onMessageChannelReady (final: holds one), which
// o.RendererTrackMapper hands on.
package o;

import com.google.android.exoplayer2.source.MediaSource;

public interface inflateChildElements extends MediaSource {
    final class onMessageChannelReady {
        public final MediaSource.MediaPeriodId periodId;

        public onMessageChannelReady(MediaSource.MediaPeriodId periodId) {
            this.periodId = periodId;
        }
    }
}
