// Stands in for RxJava 2's Disposable (io.reactivex.disposables.Disposable) under the app's name in this package; o.CardViewApi17Impl is one.
package common;

import io.reactivex.disposables.Disposable;

public interface RxDisposable extends Disposable {
}
