/*
 * Single query reporting whether some condition currently holds.
 */
package common;

public interface StateCheck {
    boolean isSatisfied();
}
