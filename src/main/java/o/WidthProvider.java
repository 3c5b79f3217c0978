/*
 * Single-method interface exposing an int width getter.
 */
package o;

public interface WidthProvider {
    int getWidth();
}
