/*
 * Supplies a value of type T on each get call.
 */
package o;

public interface ValueProvider<T> {
    T get();
}
