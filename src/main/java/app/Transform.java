/*
 * Generic one-argument function from F to T that also redeclares equals.
 */
package app;

public interface Transform<F, T> {
    T apply(F input);

    @Override
    boolean equals(Object object);
}
