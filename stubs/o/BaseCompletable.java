// Thin class: RxJava 2's Completable under the release's name o.BaseCompletable: a real Completable whose
// subscribeActual is the app's, over o.CompletableListener, for o.FlatMapCompletable.
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public abstract class BaseCompletable extends Completable {

    protected abstract void subscribeActual(CompletableListener observer);

    @Override
    protected final void subscribeActual(final CompletableObserver observer) {
        if (observer instanceof CompletableListener) {
            subscribeActual((CompletableListener) observer);
            return;
        }
        subscribeActual(new CompletableListener() {
            @Override
            public void onSubscribe(DisposableResource disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable error) {
                observer.onError(error);
            }
        });
    }
}
