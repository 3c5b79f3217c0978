// Thin interface: ExoPlayer's Subtitle (com.google.android.exoplayer2.text) under the release's name o.TimedCues,
// for o.BufferedSubtitleDecoder's SubtitleOutput (ExoplayerCuesDecoder.SingleEventSubtitle).
package o;

import com.google.android.exoplayer2.text.Subtitle;

public interface TimedCues extends Subtitle {
}
