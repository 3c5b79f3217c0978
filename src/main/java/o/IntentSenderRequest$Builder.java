/*
 * Declares a single get method that returns a value of type T.
 */
package o;

public interface IntentSenderRequest$Builder<T> {
    T get();
}
