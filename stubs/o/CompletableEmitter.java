// Stands in for RxJava 2's CompletableEmitter (io.reactivex.CompletableEmitter) under the release's name
// o.CompletableEmitter: onError is onMessageChannelReady. of(emitter) hands each member on to a served emitter.
package o;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Cancellable;

public interface CompletableEmitter extends io.reactivex.CompletableEmitter {

    /** onError(error) */
    default void onMessageChannelReady(Throwable error) {
        onError(error);
    }

    static CompletableEmitter of(io.reactivex.CompletableEmitter emitter) {
        return new CompletableEmitter() {
            @Override
            public void onComplete() {
                emitter.onComplete();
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
