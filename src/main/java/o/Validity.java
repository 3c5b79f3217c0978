/*
 * Wraps a validity flag. VALID and INVALID are shared constants, but the public constructor allows
 * other instances, so compare results with isValid.
 */
package o;

public class Validity {
   public static final Validity VALID = new Validity(true);
   public static final Validity INVALID = new Validity(false);
   private boolean valid;

   public Validity(boolean valid) {
      this.valid = valid;
   }

   public boolean isValid() {
      return this.valid;
   }
}
