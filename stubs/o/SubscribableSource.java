// Thin class: RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the release's name o.SubscribableSource,
// for o.RepeatUntilObservable and o.ReplayObservable.
package o;

public interface SubscribableSource<T> extends io.reactivex.ObservableSource<T> {
}
