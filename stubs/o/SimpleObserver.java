// Stands in for RxJava 2's DefaultObserver (io.reactivex.observers.DefaultObserver) under the release's name
// o.SimpleObserver, for o.MostRecentIterable.
package o;

import io.reactivex.observers.DefaultObserver;

public abstract class SimpleObserver<T> extends DefaultObserver<T> {
}
