// Stands in for ExoPlayer's Subtitle (com.google.android.exoplayer2.text.Subtitle) under the protected name
// o.TimedEvents, for o.OffsetKeyframes (SubtitleOutputBuffer): getTimeCount, getTime, getTimeIndex and getItemsAt
// are its getEventTimeCount, getEventTime, getNextEventTimeIndex and getCues.
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.ArrayList;
import java.util.List;

public interface TimedEvents extends Subtitle {

    int getTimeCount();

    long getTime(int index);

    int getTimeIndex(long time);

    List<TimedItem> getItemsAt(long time);

    @Override
    default int getEventTimeCount() {
        return getTimeCount();
    }

    @Override
    default long getEventTime(int index) {
        return getTime(index);
    }

    @Override
    default int getNextEventTimeIndex(long time) {
        return getTimeIndex(time);
    }

    @Override
    default List<Cue> getCues(long time) {
        List<Cue> cues = new ArrayList<>();
        for (TimedItem item : getItemsAt(time)) {
            cues.add(item.cue);
        }
        return cues;
    }
}
