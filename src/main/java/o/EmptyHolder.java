/*
 * Stateless singleton; the private constructor leaves INSTANCE as the only instance.
 */
package o;

public final class EmptyHolder {
   public static final EmptyHolder INSTANCE = new EmptyHolder();

   private EmptyHolder() {
   }
}
