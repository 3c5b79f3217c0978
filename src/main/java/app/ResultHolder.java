/*
 * Generic marker interface with no methods, parameterized by a result type R.
 */
package app;

public interface ResultHolder<R> {
}
