/*
 * Static precondition helpers: checkNotNull returns its argument through Objects.requireNonNull,
 * and checkArgument throws IllegalArgumentException when given false.
 */
package o;

import java.util.Objects;

public final class Requirements {
  public static final <T> T checkNotNull(T obj) {
      return Objects.requireNonNull(obj);
  }

  public static void checkArgument(boolean expression) {
      if (!expression) {
          throw new IllegalArgumentException();
      }
  }
}
