// Stand-in: Guava's Iterators.filter (com.google.common.collect.Iterators) under the release's name o.ListMenuItemView.
package o;

import com.google.common.base.Predicate;
import com.google.common.collect.Iterators;

import java.util.Iterator;

public final class ListMenuItemView {
    private ListMenuItemView() {
    }

    /** filter */
    public static <T> Iterator<T> onMessageChannelReady(Iterator<T> iterator, Predicate<? super T> predicate) {
        return Iterators.filter(iterator, predicate);
    }
}
