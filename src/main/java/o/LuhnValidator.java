/*
 * Field validator for card number strings. validateInput casts the value to String. validate
 * rejects empty input or a first digit other than 4, then runs the Luhn checksum over the reversed
 * digits and returns one of the shared Validity constants.
 */
package o;

public final class LuhnValidator extends FieldValidator {
   public static final LuhnValidator.Marker INSTANCE = new LuhnValidator.Marker(null);

   @Override
   public Validity validateInput(Object value) {
      // A value that is not a String throws ClassCastException here.
      return this.validate((String)value);
   }

   // Accepts only numbers starting with 4 that pass the Luhn checksum.
   public Validity validate(String number) {
      int position = 0;
      if(number == null || number.length() == 0) {
         Validity invalid = Validity.INVALID;
         Intrinsics.checkNotNullExpressionValue(invalid, "");
         return invalid;
      } else if(Character.digit(number.charAt(0), 10) != 4) {
         Validity invalid = Validity.INVALID;
         Intrinsics.checkNotNullExpressionValue(invalid, "");
         return invalid;
      } else {
         // Reversing lets the loop double every second digit counting from the rightmost digit,
         // which sits at even position 0.
         String reversed = (new StringBuffer(number)).reverse().toString();
         Intrinsics.checkNotNullExpressionValue(reversed, "");
         int lastIndex = reversed.length() - 1;
         int checksum;
         if(lastIndex >= 0) {
            int sum = 0;

            while(true) {
               int next = position + 1;
               int digit = Character.digit(reversed.charAt(position), 10);
               if(position % 2 == 0) {
                  sum += digit;
               } else {
                  sum += digit * 2;
                  // A doubled digit of 5 to 9 gives 10 to 18, and subtracting 9 adds up its two
                  // digits. For example, 7 doubles to 14 and adds 5.
                  if(digit >= 5) {
                     sum += -9;
                  }
               }

               if(next > lastIndex) {
                  checksum = sum;
                  break;
               }
               position = next;
            }
         } else {
            checksum = 0;
         }

         Validity result;
         // Example: "42" reverses to "24". The 2 adds 2 and the 4 doubled adds 8, for a total of
         // 10, so the result is VALID.
         if(checksum % 10 == 0) {
            result = Validity.VALID;
         } else {
            result = Validity.INVALID;
         }

         Intrinsics.checkNotNullExpressionValue(result, "");
         return result;
      }
   }

   public static final class Marker {
      private Marker() {
      }

      public Marker(DefaultConstructorMarker marker) {
         this();
      }
   }
}
