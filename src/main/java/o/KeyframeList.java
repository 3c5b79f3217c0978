package o;

import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.Assertions;

import java.util.Collections;
import java.util.List;

final class KeyframeList implements KeyframeTimeline {
    private final List<Cue> keyframes;

    /**
     * Shared instance with no keyframes, so getKeyframes gives an empty list for every timestamp.
     */
    public static final KeyframeList EMPTY =
            new KeyframeList();

    /**
     * Creates a {@link KeyframeTimeline} composed of a single {@link Cue}.
     *
     * @param keyframe the single Cue in this list.
     */
    public KeyframeList(Cue keyframe) {
        this.keyframes = Collections.singletonList(keyframe);
    }

    private KeyframeList() {
        this.keyframes = Collections.<Cue>emptyList();
    }

    @Override
    public long getEventTime(int index) {
        Assertions.checkArgument(index == 0);
        return 0; // There is only a single keyframe.
    }

    @Override
    public List<Cue> getKeyframes(long timestamp) {
        // Negative timestamps come before the only event at time 0, so nothing is active yet.
        return timestamp >= 0 ? keyframes : Collections.<Cue>emptyList();
    }

    @Override
    public int getNextEventTimeIndex(long timestamp) {
        // Before time 0, event 0 is next. From 0 on, no event remains, hence -1.
        return timestamp < 0 ? 0 : -1;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }


}
