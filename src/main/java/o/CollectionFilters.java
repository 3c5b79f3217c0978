package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

class CollectionFilters extends getCustomDataCount {
    /**
     * Returns a new list of the elements that are instances of cls, in order. Null elements never
     * match, because isInstance(null) is false.
     */
    public static <R> List<R> filterInstances(Iterable<?> iterable, Class<R> cls) {
        setPoint.onMessageChannelReady(iterable, "");
        setPoint.onMessageChannelReady(cls, "");
        return (List) filterInto(iterable, new ArrayList(), cls);
    }

    /**
     * Appends to destination, keeping what it already holds, and returns that same object.
     */
    public static final <C extends Collection<? super R>, R> C filterInto(Iterable<?> iterable, C destination, Class<R> klass) {
        setPoint.onMessageChannelReady(iterable, "");
        setPoint.onMessageChannelReady(destination, "");
        setPoint.onMessageChannelReady(klass, "");
        for (Object element : iterable) {
            if (klass.isInstance(element)) {
                destination.add((R) element);
            }
        }
        return destination;
    }

    public static <T> void reverse(List<T> list) {
        setPoint.onMessageChannelReady(list, "");
        // Reverses the list in place. No copy is made.
        Collections.reverse(list);
    }

    public CollectionFilters() {}
}
