// Stands in for RxJava 2's SingleEmitter (io.reactivex.SingleEmitter) under the release's name o.SingleEmitter:
// onError is ICustomTabsCallback. of(emitter) hands each member on to a served emitter.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface SingleEmitter<T> extends io.reactivex.SingleEmitter<T> {

    /** onError(error) */
    default void ICustomTabsCallback(Throwable error) {
        onError(error);
    }

    /**
     * The wrapper holds no state of its own. Disposal, cancellation and error delivery all come
     * from the wrapped emitter.
     */
    static <T> SingleEmitter<T> of(io.reactivex.SingleEmitter<T> emitter) {
        return new SingleEmitter<T>() {
            @Override
            public void onSuccess(T value) {
                emitter.onSuccess(value);
            }

            @Override
            public void onError(Throwable error) {
                emitter.onError(error);
            }

            @Override
            public void setDisposable(Disposable d) {
                emitter.setDisposable(d);
            }

            @Override
            public void setCancellable(Cancellable c) {
                emitter.setCancellable(c);
            }

            @Override
            public boolean isDisposed() {
                return emitter.isDisposed();
            }

            @Override
            public boolean tryOnError(Throwable error) {
                return emitter.tryOnError(error);
            }
        };
    }
}
