/*
 * Receives subscribe, item, error and completion signals; the first three also carry an ArraySet.
 */
package o;

public interface Emitter<T> {
    void onSubscribe(ArraySet<T> iSubscription);

    void onNext(ArraySet<T> iSubscription, T t);

    void onError(ArraySet<T> iSubscription, Throwable th);

    void onComplete();
}
