/*
 * A single-method check that returns a boolean pass or fail.
 */
package o;

public interface Verifiable {
    boolean check();
}
