// Thin class: Guava's Ints (com.google.common.primitives.Ints) under the protected name o.add, for o.GroupSelection:
// onMessageChannelReady is toArray, extraCallback asList; extraCallbackWithResult checkedCast (o.CueExtractor).
package o;

import com.google.common.primitives.Ints;

import java.util.Collection;
import java.util.List;

public final class add {
    private add() {
    }

    public static int[] onMessageChannelReady(Collection<? extends Number> collection) {
        return Ints.toArray(collection);
    }

    public static int extraCallbackWithResult(long value) {
        return Ints.checkedCast(value);
    }

    public static List<Integer> extraCallback(int... backingArray) {
        return Ints.asList(backingArray);
    }
}
