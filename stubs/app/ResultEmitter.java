// Stands in for RxJava 2's SingleEmitter (io.reactivex.SingleEmitter) under the bitmap loader's and the location source's name app.ResultEmitter: holds the real one.
package app;

import io.reactivex.SingleEmitter;

public final class ResultEmitter<T> {
    private final SingleEmitter<T> real;

    ResultEmitter(SingleEmitter<T> real) {
        this.real = real;
    }

    public void onSuccess(T value) {
        real.onSuccess(value);
    }

    public void onError(Throwable error) {
        real.onError(error);
    }

    /** onError under the location source's name. */
    public void fail(Throwable error) {
        real.onError(error);
    }
}
