package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

class CollectionUtils
        extends getCustomData {
    public static final <T> boolean addAll(final Collection<? super T> collection, final Iterable<? extends T> elements) {
        setPoint.onMessageChannelReady(collection, "");
        setPoint.onMessageChannelReady(elements, "");
        // A Collection goes through a single addAll call. Other iterables are added one at a time,
        // reporting whether any add changed the target.
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;

        final Iterator<? extends T> iterator = elements.iterator();
        while (iterator.hasNext()) {
            final T element = iterator.next();
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    public static final <T> boolean addAll(final Collection<? super T> collection, final T[] elements) {
        setPoint.onMessageChannelReady(collection, "");
        setPoint.onMessageChannelReady(elements, "");
        return collection.addAll(rotate.ICustomTabsCallback(elements));
    }

    /**
     * Removes an element when the predicate result equals removeMatching, so passing false keeps
     * only the matches.
     */
    private static final <T> boolean filterIterable(final Iterable<? extends T> elements, final MotionKeyPosition<? super T, Boolean> predicate, final boolean removeMatching) {
        final Iterator<? extends T> iterator = elements.iterator();
        boolean removed = false;
        while (iterator.hasNext()) {
            final T element = iterator.next();
            if (predicate.invoke(element).booleanValue() == removeMatching) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }


    public static final <T> boolean removeIf(final List<T> list, final MotionKeyPosition<? super T, Boolean> predicate) {
        setPoint.onMessageChannelReady(list, "");
        setPoint.onMessageChannelReady(predicate, "");
        // True means matching elements are removed.
        return filterList(list, predicate, true);
    }


    public static final <T> boolean retainIf(final List<T> list, final MotionKeyPosition<? super T, Boolean> predicate) {
        setPoint.onMessageChannelReady(list, "");
        setPoint.onMessageChannelReady(predicate, "");
        // False means non-matching elements are removed, keeping the matches.
        return filterList(list, predicate, false);
    }

    private static final <T> boolean filterList(final List<T> list, final MotionKeyPosition<? super T, Boolean> predicate, final boolean removeMatching) {
        // Lists without fast index access are filtered through an iterator instead of get and set.
        if (!(list instanceof RandomAccess)) {
            return filterIterable(HyperSpline$Cubic.ICustomTabsCallback(list), predicate, removeMatching);
        }
        // Compacts the kept elements to the front, then trims the tail.
        int writeIndex = 0;
        final int lastIndex = setTransformPivotTarget.ICustomTabsCallback(list);
        // For an empty list the scan is skipped with writeIndex 0, so nothing is removed and false
        // is returned.
        if (lastIndex >= 0) {
            int readIndex = 0;
            while (true) {
                final T element = list.get(readIndex);
                if (predicate.invoke(element).booleanValue() != removeMatching) {
                    if (writeIndex != readIndex) list.set(writeIndex, element);
                    ++writeIndex;
                }
                if (readIndex == lastIndex) break;
                ++readIndex;
            }
        }
        // Everything from writeIndex on is left over. For example, with five elements and two
        // kept, indexes 2 to 4 are removed.
        if (writeIndex < list.size()) {
            final int tailIndex = setTransformPivotTarget.ICustomTabsCallback(list);
            if (writeIndex <= tailIndex) {
                int removeIndex = tailIndex;
                while (true) {
                    // Removing from the end backwards avoids shifting the remaining elements on
                    // each removal.
                    list.remove(removeIndex);
                    if (removeIndex == writeIndex) break;
                    --removeIndex;
                }
            }
            return true;
        }
        return false;
    }

    public CollectionUtils() {
    }
}
