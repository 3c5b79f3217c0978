// Stands in for RxJava 2's BiFunction (io.reactivex.functions.BiFunction), as RxKotlin's Singles.zip takes it, under
// the release's name o.CombineFunction: combine is its apply.
package o;

import io.reactivex.functions.BiFunction;

public interface CombineFunction<T1, T2, R> extends BiFunction<T1, T2, R> {
    R combine(T1 first, T2 second);

    @Override
    default R apply(T1 first, T2 second) {
        return combine(first, second);
    }
}
