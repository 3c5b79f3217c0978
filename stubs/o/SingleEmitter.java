// Stands in for RxJava 2's SingleEmitter (io.reactivex.SingleEmitter) under the release's name o.SingleEmitter:
// onError is ICustomTabsCallback.
package o;

public interface SingleEmitter<T> extends io.reactivex.SingleEmitter<T> {

    /** onError(error) */
    default void ICustomTabsCallback(Throwable error) {
        onError(error);
    }
}
