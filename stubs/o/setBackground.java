// Stands in for RxJava 2's AppendOnlyLinkedArrayList.NonThrowingPredicate (io.reactivex.internal.util) under the release's protected name o.setBackground; its test is onNavigationEvent.
package o;

import io.reactivex.internal.util.AppendOnlyLinkedArrayList;

public interface setBackground<T> extends AppendOnlyLinkedArrayList.NonThrowingPredicate<T> {

    boolean onNavigationEvent(T value);

    @Override
    default boolean test(T value) {
        return onNavigationEvent(value);
    }
}
