/*
 * Observer of T values with callbacks for each value, an error and the subscription token.
 */
package o;

public interface ResultObserver<T> {
    void onNext(T object);

    /**
     *
     * @param throwable Error
     */
    void onError(Throwable throwable);

    void onSubscribe(SubscriptionToken t);
}
