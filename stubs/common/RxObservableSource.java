// Stands in for RxJava 2's ObservableSource (io.reactivex.ObservableSource) under the app's name in this package.
package common;

import io.reactivex.ObservableSource;

public interface RxObservableSource<T> extends ObservableSource<T> {
}
