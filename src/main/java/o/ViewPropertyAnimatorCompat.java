/*
 * Extends the createBarrier contract with a getFilteredName accessor that returns a String.
 */
package o;

public interface ViewPropertyAnimatorCompat extends createBarrier {
    String getFilteredName();
}
