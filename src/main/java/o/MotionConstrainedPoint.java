/*
 * Static Iterable helpers: two read a size only when the argument is a Collection, and one gathers
 * nested iterables into a new ArrayList.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

class MotionConstrainedPoint extends addValues {
    public static final <T> Integer sizeOrNull(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "");
        if (iterable instanceof Collection) {
            return Integer.valueOf(((Collection) iterable).size());
        }
        return null;
    }

    /**
     * A three-element list with defaultSize 10 gives 3; an Iterable that is not a Collection gives
     * 10 without being iterated.
     */
    public static <T> int sizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        Intrinsics.checkNotNullParameter(iterable, "");
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    public static <T> List<T> flatten(Iterable<? extends Iterable<? extends T>> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "");
        ArrayList arrayList = new ArrayList();
        // Each inner iterable goes, in outer order, to setTransformPivotTarget.extraCallback
        // together with the shared result list.
        for (Iterable<? extends T> element : iterable) {
            setTransformPivotTarget.extraCallback(arrayList, element);
        }
        return arrayList;
    }

    public MotionConstrainedPoint() {
    }
}
