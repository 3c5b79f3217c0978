// Stands in for RxJava 2's BiFunction (io.reactivex.functions.BiFunction) under the app's name o.ValueCombiner: apply hands on to combine.
package o;

public interface ValueCombiner<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
    R combine(T1 first, T2 second);

    @Override
    default R apply(T1 first, T2 second) {
        return combine(first, second);
    }
}
