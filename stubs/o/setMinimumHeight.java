// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the app's name.
package o;

import io.reactivex.ObservableSource;

public interface setMinimumHeight<T> extends ObservableSource<T> {
}
