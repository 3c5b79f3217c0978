/*
 * Wraps java.lang.Character checks for whitespace and digit values, and checks that a radix is
 * usable before it is handed on.
 */
package o;

class CharDigits {
   public static final boolean isWhitespaceOrSpace(char c) {
      boolean result;
      if (Character.isWhitespace(c)) {
         result = true;
      } else {
         result = Character.isSpaceChar(c);
      }

      return result;
   }

   public static final int digitOf(char c, int radix) {
      // Character.digit yields -1 when c is not a digit in this radix.
      return Character.digit(c, radix);
   }

   public static int toDigitValue(int radix) {
      boolean inRange = false;
      // Accepts 2 through 36 and returns the radix unchanged, so 36 returns 36 while 37 throws.
      if (2 <= radix && radix < 37) {
         inRange = true;
      }

      if (!inRange) {
         String range = String.valueOf(new IntRange(2, 36));
         throw new IllegalArgumentException("radix " + radix + " was not in valid range " + range);
      } else {
         return radix;
      }
   }

   public CharDigits() {
   }
}
