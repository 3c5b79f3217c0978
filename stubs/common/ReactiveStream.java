// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the release's protected name common.ReactiveStream.
package common;

public abstract class ReactiveStream<T> extends io.reactivex.Observable<T> {
}
