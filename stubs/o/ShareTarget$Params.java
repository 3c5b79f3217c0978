// Stands in for RxJava 2's CompletableObserver (io.reactivex.CompletableObserver) under the app's name.
package o;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

/**
 * Bridges RxJava's onSubscribe(Disposable) to the CardViewApi17Impl form. of passes existing
 * instances through unchanged.
 */
public interface ShareTarget$Params extends CompletableObserver {

    void onSubscribe(CardViewApi17Impl disposable);

    @Override
    default void onSubscribe(Disposable disposable) {
        onSubscribe(CardViewApi17Impl.of(disposable));
    }

    /** Real CompletableObservers become ShareTarget$Params values. */
    static ShareTarget$Params of(CompletableObserver observer) {
        if (observer instanceof ShareTarget$Params) {
            return (ShareTarget$Params) observer;
        }
        return new ShareTarget$Params() {
            @Override
            public void onSubscribe(CardViewApi17Impl disposable) {
                observer.onSubscribe(disposable);
            }

            @Override
            public void onComplete() {
                observer.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                observer.onError(e);
            }
        };
    }
}
