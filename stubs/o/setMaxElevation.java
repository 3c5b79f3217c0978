// Stands in for RxJava 2's Function3 (io.reactivex.functions.Function3) under the app's name.
package o;

public interface setMaxElevation<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
    /** apply */
    R onNavigationEvent(T1 first, T2 second, T3 third);

    @Override
    default R apply(T1 first, T2 second, T3 third) {
        return onNavigationEvent(first, second, third);
    }
}
