/*
 * Marker interface that adds no members of its own to DebugMarker.
 */
package o;

public interface FixedHeight extends DebugMarker {
}
