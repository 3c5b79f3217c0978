// Stands in for RxJava 2's Observable (io.reactivex.Observable) under the release's name app.SourceObservable (the
// base of app.ObservableCreate): the real Observable, subscribeActual its own.
package app;

public abstract class SourceObservable<T> extends io.reactivex.Observable<T> {
}
