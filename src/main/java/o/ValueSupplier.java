/*
 * Narrows ValueSource by redeclaring getValue to return T.
 */
package o;

public interface ValueSupplier<T> extends ValueSource<T> {
    @Override
    T getValue();
}
