// Stands in for RxJava 2's Completable (io.reactivex.Completable) under the release's name app.BaseCompletable: a real
// Completable whose subscribeActual is the app's, over o.CompletionObserver.
package app;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import o.CompletionObserver;
import o.DisposableResource;

public abstract class BaseCompletable extends Completable {

    protected abstract void subscribeActual(CompletionObserver observer);

    @Override
    protected final void subscribeActual(CompletableObserver observer) {
        if (observer instanceof CompletionObserver) {
            subscribeActual((CompletionObserver) observer);
            return;
        }
        subscribeActual(new CompletionObserver() {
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
