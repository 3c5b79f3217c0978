// Thin class: RxJava 2's ObservablePublishClassic (io.reactivex.internal.operators.observable) under the release's
// name o.LegacyPublishSource (no member called), for o.TimedDebounce.
package o;

public interface LegacyPublishSource<T> extends io.reactivex.internal.operators.observable.ObservablePublishClassic<T> {
}
