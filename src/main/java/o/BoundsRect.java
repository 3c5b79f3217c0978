/*
 * Marker interface that is a Rect and declares no members.
 */
package o;

public interface BoundsRect extends Rect {
}
