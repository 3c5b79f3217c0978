/*
 * Static holder for a CollapseState; getInstance returns the static field, which starts as null.
 */
package o;

public final class ShouldCollapseHolder {
   private static CollapseState instance = null;

   ShouldCollapseHolder() {
   }

   public static CollapseState getInstance() {
      return instance;
   }
}
