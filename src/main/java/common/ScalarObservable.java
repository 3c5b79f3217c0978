/*
 * A Maybe that synchronously emits one fixed value to each observer after giving it an
 * already-disposed Disposable. call returns the same value, so operators can read it without
 * subscribing.
 */
package common;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposables;
import io.reactivex.internal.fuseable.ScalarCallable;

public final class ScalarObservable<T> extends Maybe<T> implements ScalarCallable<T> {
    final T value;

    public ScalarObservable(T value) {
        this.value = value;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    protected void subscribeActual(MaybeObserver<? super T> observer) {
        observer.onSubscribe(Disposables.disposed());
        observer.onSuccess(this.value);
    }
}
