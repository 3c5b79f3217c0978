/*
 * Indexes the frame ids supplied by the container state and, for a given id, asks that state for a
 * list of cues using the stored constants, drawables and strings maps. The id array is fetched
 * once, in the constructor.
 */
package o;

import com.google.android.exoplayer2.text.Cue;

import java.util.Collections;
import java.util.List;
import java.util.Map;

final class KeyframeIdIndex implements getKeyframeIdAt {
    private final Map<String, wrap> drawables;
    private final long[] frameIds;
    private final Map<String, computeConstantSize> constants;
    private final DrawableContainer$DrawableContainerState state;
    private final Map<String, String> strings;

    public KeyframeIdIndex(DrawableContainer$DrawableContainerState state, Map<String, computeConstantSize> constants, Map<String, wrap> drawables, Map<String, String> strings) {
        this.state = state;
        this.drawables = drawables;
        this.strings = strings;
        // A null constants map becomes an empty map, while drawables and strings are kept exactly
        // as passed and may be null.
        if (constants != null)
            this.constants = Collections.unmodifiableMap(constants);
        else
            this.constants = Collections.emptyMap();
        frameIds = state.onMessageChannelReady();
    }

    @Override
    public int ICustomTabsCallback(long l) {
        int i = playSequentially.extraCallback(frameIds, l, false, false);
        // Any index at or past the end means there is no such entry, so -1 is returned.
        if (i >= frameIds.length)
            return -1;
        return i;
    }

    @Override
    public int extraCallback() {
        return frameIds.length;
    }

    @Override
    public long onNavigationEvent(int i) {
        // i must lie in 0..extraCallback()-1, otherwise the array access throws.
        return frameIds[i];
    }

    @Override
    public List<Cue> extraCallback(long frameId) {
        return state.ICustomTabsCallback(frameId, constants, drawables, strings);
    }
}
