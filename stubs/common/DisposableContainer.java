// Stands in for RxJava 2's DisposableContainer (add) under the app's name; o.DisposableBag (CompositeDisposable) is one.
package common;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {
    boolean add(Disposable disposable);
}
