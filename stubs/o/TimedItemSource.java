// Stands in for ExoPlayer's Subtitle (com.google.android.exoplayer2.text.Subtitle) under the release's name
// o.TimedItemSource, for o.ChildIndexProvider: getEventCount, getNextEventIndex and getItems are its
// getEventTimeCount, getNextEventTimeIndex and getCues.
package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.Subtitle;

import java.util.ArrayList;
import java.util.List;

public interface TimedItemSource extends Subtitle {

    int getEventCount();

    int getNextEventIndex(long time);

    List<TimedItem> getItems(long time);

    @Override
    default int getEventTimeCount() {
        return getEventCount();
    }

    @Override
    default int getNextEventTimeIndex(long time) {
        return getNextEventIndex(time);
    }

    @Override
    default List<Cue> getCues(long time) {
        List<Cue> cues = new ArrayList<>();
        for (TimedItem item : getItems(time)) {
            cues.add(item.cue);
        }
        return cues;
    }
}
