/*
 * Single-method callback that receives a ScrollEvent; usable as a lambda.
 */
package o;

public interface ScrollListener {
    void onScroll(ScrollEvent scrollEvent);
}
