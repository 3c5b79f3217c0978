// Stands in for RxJava 2's Single (io.reactivex.Single) under the release's name app.AbstractObservable (the base of
// app.ObservableUsing, a copy of RxJava's ObservableCollectSingle): the real Single, subscribeActual its own.
package app;

public abstract class AbstractObservable<T> extends io.reactivex.Single<T> {
}
