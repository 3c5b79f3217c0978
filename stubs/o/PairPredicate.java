// Thin class: RxJava 2's BiPredicate (io.reactivex.functions.BiPredicate) under the protected name o.PairPredicate,
// for o.DistinctUntilChanged (ObservableDistinctUntilChanged).
package o;

public interface PairPredicate<T1, T2> extends io.reactivex.functions.BiPredicate<T1, T2> {
}
