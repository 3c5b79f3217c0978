// Thin class: ExoPlayer's SubtitleOutputBuffer (com.google.android.exoplayer2.text; holds the decoder's own) under the
// release's name o.canReverse, for o.CueExtractor: extraCallback() is getEventTimeCount, onNavigationEvent
// getEventTime, extraCallback(timeUs) getCues, ICustomTabsCallback$Default release.
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.SubtitleOutputBuffer;

import java.util.List;

public final class canReverse {
    public final SubtitleOutputBuffer buffer;

    public canReverse(SubtitleOutputBuffer buffer) {
        this.buffer = buffer;
    }

    public int extraCallback() {
        return buffer.getEventTimeCount();
    }

    public long onNavigationEvent(int index) {
        return buffer.getEventTime(index);
    }

    public List<Cue> extraCallback(long timeUs) {
        return buffer.getCues(timeUs);
    }

    public void ICustomTabsCallback$Default() {
        buffer.release();
    }
}
