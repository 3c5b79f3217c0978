/*
 * Creates a KeyPosition for an int value by delegating to KeyPositions.of.
 */
package o;

public final class KeyPositionFactory {
   public static final KeyPosition<PositionKey, Integer> create(int value) {
      return KeyPositions.of(value);
   }
}
