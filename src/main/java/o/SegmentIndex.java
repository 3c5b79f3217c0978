/*
 * Maps playback times to groups of subtitle cues: eventTimes holds each event's time and cueGroups
 * holds, at the same index, that event's cues. Lookups binary-search eventTimes, so it must be
 * sorted, and the two lists must stay the same length.
 */
package o;

import java.util.Collections;
import java.util.List;

final class SegmentIndex implements CueTimeline {
    private final List<List<SubtitleCue>> cueGroups;
    private final List<Long> eventTimes;

    public SegmentIndex(List<List<SubtitleCue>> cueGroups, List<Long> eventTimes) {
        this.cueGroups = cueGroups;
        this.eventTimes = eventTimes;
    }

    @Override
    public List<SubtitleCue> getCues(long time) {
        // A result of -1, as for a time before the first event, gives an empty list instead of a
        // group.
        int index = ListSearch.binarySearchFloor(this.eventTimes, Long.valueOf(time), true, false);
        return index == -1 ? Collections.emptyList() : this.cueGroups.get(index);
    }

    @Override
    public long getEventTime(int index) {
        boolean inBounds = true;
        // The two checks reject negative indexes and indexes at or past the end before get is
        // reached.
        ArgumentChecks.check(index >= 0);
        if (index >= this.eventTimes.size()) {
            inBounds = false;
        }
        ArgumentChecks.check(inBounds);
        return this.eventTimes.get(index).longValue();
    }

    @Override
    public int getEventCount() {
        return this.eventTimes.size();
    }

    @Override
    public int indexAfter(long time) {
        int index = ListSearch.binarySearchCeil(this.eventTimes, Long.valueOf(time), false, false);
        // A search result equal to the size means no event comes after the time, so -1 is returned
        // instead.
        if (index < this.eventTimes.size()) {
            return index;
        }
        return -1;
    }
}
