/*
 * Exposes a ValueSource of T through one accessor.
 */
package o;

public interface Source<T> {
    ValueSource<T> source();
}
