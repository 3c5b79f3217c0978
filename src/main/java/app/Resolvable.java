/*
 * Reports whether it is resolved, and its Outcome.
 */
package app;

public interface Resolvable {
    Outcome getResult();

    boolean isResolved();
}
