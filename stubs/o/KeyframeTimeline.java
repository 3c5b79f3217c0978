// Thin class: ExoPlayer's Subtitle (com.google.android.exoplayer2.text, served 2.19.1) under the release's name
// o.KeyframeTimeline: getKeyframes is its getCues (o.KeyframeList, ExoPlayer's single-cue subtitle).
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

public interface KeyframeTimeline extends Subtitle {
    List<Cue> getKeyframes(long timeUs);

    @Override
    default List<Cue> getCues(long timeUs) {
        return getKeyframes(timeUs);
    }
}
