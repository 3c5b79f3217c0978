// Stands in for RxJava 2's BiPredicate (io.reactivex.functions.BiPredicate) under the release's protected name
// o.getMinWidth: extraCallbackWithResult is test (o.SequenceEqual's comparer).
package o;

import io.reactivex.functions.BiPredicate;

public interface getMinWidth<T1, T2> extends BiPredicate<T1, T2> {
    /** test */
    boolean extraCallbackWithResult(T1 t1, T2 t2) throws Exception;

    @Override
    default boolean test(T1 t1, T2 t2) throws Exception {
        return extraCallbackWithResult(t1, t2);
    }
}
