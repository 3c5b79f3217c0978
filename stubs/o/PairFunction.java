// Stands in for RxJava 2's BiFunction (io.reactivex.functions.BiFunction) under the release's protected name o.PairFunction, which o.AuthorizationPublicKeyMapper implements.
package o;

public interface PairFunction<T1, T2, R> extends io.reactivex.functions.BiFunction<T1, T2, R> {
}
