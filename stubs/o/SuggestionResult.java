// Thin class: RxJava 2's Completable under the release's name o.SuggestionResult: a real Completable whose
// subscribeActual is the app's, over o.CompletionObserver, for o.SourceObservable (CompletableFromSingle).
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;

public abstract class SuggestionResult extends Completable {

    protected abstract void subscribeActual(CompletionObserver observer);

    @Override
    protected final void subscribeActual(final CompletableObserver observer) {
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
