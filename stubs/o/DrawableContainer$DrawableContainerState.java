// Stands in for ExoPlayer's TtmlNode (com.google.android.exoplayer2.text.ttml, package-private: holds one as an Object,
// its members run by reflection) under the release's name o.DrawableContainer$DrawableContainerState, the root of
// o.KeyframeIdIndex (TtmlSubtitle): onMessageChannelReady is getEventTimesUs, ICustomTabsCallback getCues (over the
// held TtmlStyle and TtmlRegion of o.computeConstantSize and o.wrap).
package o;

import com.google.android.exoplayer2.text.Cue;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DrawableContainer$DrawableContainerState {
    private final Object node;

    DrawableContainer$DrawableContainerState(Object node) {
        this.node = node;
    }

    public long[] onMessageChannelReady() {
        return (long[]) call("getEventTimesUs", new Class<?>[0]);
    }

    @SuppressWarnings("unchecked")
    public List<Cue> ICustomTabsCallback(long timeUs, Map<String, computeConstantSize> styles, Map<String, wrap> regions,
            Map<String, String> images) {
        Map<String, Object> globalStyles = new HashMap<>();
        for (Map.Entry<String, computeConstantSize> entry : styles.entrySet()) {
            globalStyles.put(entry.getKey(), entry.getValue().style);
        }
        Map<String, Object> regionMap = new HashMap<>();
        for (Map.Entry<String, wrap> entry : regions.entrySet()) {
            regionMap.put(entry.getKey(), entry.getValue().region);
        }
        return (List<Cue>) call("getCues", new Class<?>[] {long.class, Map.class, Map.class, Map.class},
                timeUs, globalStyles, regionMap, images);
    }

    private Object call(String name, Class<?>[] types, Object... args) {
        try {
            Method method = node.getClass().getDeclaredMethod(name, types);
            method.setAccessible(true);
            return method.invoke(node, args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
