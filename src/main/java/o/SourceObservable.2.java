/*
 * Delivers values of type T to an observer passed to subscribe.
 */
package o;

public interface SourceObservable<T> {
    void subscribe(final ValueObserver<? super T> observer);
}
