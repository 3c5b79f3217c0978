// Stand-in: Guava's Iterables (com.google.common.collect.Iterables) under the release's name o.getWindowAnimations.
package o;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterables;

public final class getWindowAnimations {
    private getWindowAnimations() {
    }

    /** removeIf */
    public static <T> boolean onMessageChannelReady(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.removeIf(iterable, predicate);
    }

    /** any */
    public static <T> boolean ICustomTabsCallback(Iterable<T> iterable, Predicate<? super T> predicate) {
        return Iterables.any(iterable, predicate);
    }
}
