// Stands in for RxJava 2's Function3 (io.reactivex.functions.Function3) under the app's name o.TripleFunction.
package o;

public interface TripleFunction<T1, T2, T3, R> extends io.reactivex.functions.Function3<T1, T2, T3, R> {
}
