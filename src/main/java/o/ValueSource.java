/*
 * Supplies a value of type T on each getValue call.
 */
package o;

public interface ValueSource<T> {
    T getValue();
}
