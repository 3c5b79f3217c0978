// Stands in for RxJava 2's BiPredicate (io.reactivex.functions.BiPredicate) under the release's name app.PairPredicate
// (app.ObjectUtils.equivalence gives one).
package app;

public interface PairPredicate<T1, T2> extends io.reactivex.functions.BiPredicate<T1, T2> {
}
