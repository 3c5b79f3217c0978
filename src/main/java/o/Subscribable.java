/*
 * Source of T values that accepts an observer typed for T or a supertype.
 */
package o;

public interface Subscribable<T> {
    void subscribe(getNanoTime<? super T> observer);
}
