// Thin class: RxJava 2's CompletableSource under the release's name o.CompletableProducer (subscribe takes an
// o.CompletableListener), for o.FlatMapCompletable.
package o;

import io.reactivex.CompletableObserver;

public interface CompletableProducer extends io.reactivex.CompletableSource {
    void subscribe(CompletableListener observer);

    @Override
    default void subscribe(final CompletableObserver observer) {
        if (observer instanceof CompletableListener) {
            subscribe((CompletableListener) observer);
            return;
        }
        subscribe(new CompletableListener() {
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
