package app;

import o.SubscriptionHandle;

/**
 * Observer of a stream of values.
 *
 * @param <T> the value type
 */
public interface ResultObserver<T> {

    /**
     * Receives the handle of the subscription this observer is attached to.
     */
    void onSubscribe(SubscriptionHandle sub);

    void onNext(T next);

    void onError(Throwable error);

    void onComplete();
}
