// Stands in for RxJava 2's CompletableObserver (io.reactivex.CompletableObserver) under the app's name: the subscription comes as o.DisposableResource.
package o;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface CompletionObserver extends CompletableObserver {

    void onSubscribe(o.DisposableResource disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(o.CardViewApi17Impl.of(disposable));
    }
}
