// Thin class: ExoPlayer's Subtitle (com.google.android.exoplayer2.text.Subtitle) under the release's name
// o.getKeyframeIdAt, for o.KeyframeIdIndex (TtmlSubtitle): ICustomTabsCallback is getNextEventTimeIndex, extraCallback()
// getEventTimeCount, onNavigationEvent getEventTime, extraCallback(long) getCues; the served members hand on to them.
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.List;

public interface getKeyframeIdAt extends Subtitle {
    int ICustomTabsCallback(long timeUs);

    int extraCallback();

    long onNavigationEvent(int index);

    List<Cue> extraCallback(long timeUs);

    @Override
    default int getNextEventTimeIndex(long timeUs) {
        return ICustomTabsCallback(timeUs);
    }

    @Override
    default int getEventTimeCount() {
        return extraCallback();
    }

    @Override
    default long getEventTime(int index) {
        return onNavigationEvent(index);
    }

    @Override
    default List<Cue> getCues(long timeUs) {
        return extraCallback(timeUs);
    }
}
