/*
 * Picks how to pass an iterable on: Sets and most Collections are kept as they are, and others are
 * routed through MotionPaths or setTransformPivotTarget.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class setStartState {
    /**
     * True only when the Motion$1.onNavigationEvent flag is set and the collection is an ArrayList
     * of more than two elements.
     */
    private static final <T> boolean onNavigationEvent(Collection<? extends T> collection) {
        if (Motion$1.onNavigationEvent && collection.size() > 2 && collection instanceof ArrayList) {
            return true;
        }
        return false;
    }

    /**
     * A Set comes back unchanged, and so does a Collection when the second argument is a
     * Collection of fewer than two elements. For example, an ArrayList of 3 with the flag set and
     * a second argument of 5 elements goes through
     * MotionPaths.requestPostMessageChannelWithExtras, while an ArrayList of 2 is returned as it
     * is.
     */
    public static final <T> Collection<T> ICustomTabsCallback(Iterable<? extends T> iterable, Iterable<? extends T> collection) {
        Intrinsics.checkNotNullParameter(iterable, "");
        Intrinsics.checkNotNullParameter(collection, "");
        if (iterable instanceof Set) {
            return (Collection)iterable;
        }
        if (iterable instanceof Collection) {
            if (collection instanceof Collection && ((Collection)collection).size() < 2) {
                return (Collection)iterable;
            }
            return onNavigationEvent((Collection)iterable) ? MotionPaths.requestPostMessageChannelWithExtras(iterable) : (Collection)iterable;
        }
        // For iterables that are not Collections, the flag alone decides the route.
        return Motion$1.onNavigationEvent ? MotionPaths.requestPostMessageChannelWithExtras(iterable) : setTransformPivotTarget.ICustomTabsCallback$Stub(iterable);
    }
}
