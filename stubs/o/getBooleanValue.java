// Stand-in: RxJava 2's SerializedObserver (served; final, so held here) under the release's name o.getBooleanValue.
package o;

import io.reactivex.observers.SerializedObserver;

/**
 * Forwards every signal to a held SerializedObserver, which serializes the calls before passing
 * them downstream.
 */
public final class getBooleanValue<T> implements setCardBackgroundColor<T> {
    private final SerializedObserver<T> serialized;

    public getBooleanValue(setCardBackgroundColor<? super T> downstream) {
        serialized = new SerializedObserver<>(downstream);
    }

    @Override
    public void onSubscribe(CardViewApi17Impl disposable) {
        serialized.onSubscribe(disposable);
    }

    @Override
    public void onNext(T value) {
        serialized.onNext(value);
    }

    @Override
    public void onError(Throwable error) {
        serialized.onError(error);
    }

    @Override
    public void onComplete() {
        serialized.onComplete();
    }
}
