// Thin class: RxJava 2's Observable (io.reactivex.Observable) under the release's name app.BaseObservable, for
// app.ObservableWithOther (its source; bufferSize is the served static).
package app;

public abstract class BaseObservable<T> extends io.reactivex.Observable<T> {
}
