/*
 * Single-method interface returning a value of type T through getValue.
 */
package app;

public interface ValueProvider<T> {
    T getValue();
}
