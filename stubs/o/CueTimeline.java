// Stands in for ExoPlayer's Subtitle under the release's name o.CueTimeline, for o.SegmentIndex (SubtitleImpl-like):
// its cues are o.SubtitleCue, not the served Cue, so it does not extend the served interface; getEventCount and
// indexAfter are getEventTimeCount and getNextEventTimeIndex.
package o;

import java.util.List;

interface CueTimeline {

    List<SubtitleCue> getCues(long time);

    long getEventTime(int index);

    int getEventCount();

    int indexAfter(long time);
}
