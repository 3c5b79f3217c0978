// Stands in for RxJava 2's BiFunction (io.reactivex.functions.BiFunction: zip and combineLatest
// combiners) under the release's protected name o.getMaxElevation; its apply is onMessageChannelReady.
package o;

import io.reactivex.functions.BiFunction;

public interface getMaxElevation<T1, T2, R> extends BiFunction<T1, T2, R> {
    R onMessageChannelReady(T1 first, T2 second) throws Exception;

    @Override
    default R apply(T1 first, T2 second) throws Exception {
        return onMessageChannelReady(first, second);
    }
}
