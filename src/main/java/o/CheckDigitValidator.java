/*
 * Validates an eleven-digit string by multiplying each of its first ten digits by the repeating
 * weights 1, 3, 7, 9 and checking the eleventh digit against the result. ValueParts splits the
 * value into the ten-digit body and the check digit. Any value that fails the eleven-digit
 * pattern, or whose body does not give exactly ten digits, yields false rather than an exception.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
* Checks an eleven-digit value whose last digit is a weighted mod 10 check digit of the first ten.
*/
public final class CheckDigitValidator implements Validator {
    public static final Marker DEFAULT = new Marker(null);
    private static final RegexMatcher ELEVEN_DIGITS = new RegexMatcher("([0-9]{11})");
    private static final List<Integer> WEIGHTS = ListUtils.fromArray(new Integer[]{1, 3, 7, 9, 1, 3, 7, 9, 1, 3});

    @Override
    public Object invoke(Object obj) {
        // An argument that is not a String fails the cast with ClassCastException.
        return validate((String) obj);
    }

    public Boolean validate(String value) {
        boolean result;
        Checks.checkNotNull(value, "");
        boolean elevenDigits = ELEVEN_DIGITS.matches(value);
        if (elevenDigits) {
            ValueParts valueParts = new ValueParts(value);
            CharSequence body = valueParts.getBody();
            // Numeric values of the first ten characters.
            Collection digitValues = new ArrayList(body.length());
            for (int index = 0; index < body.length(); ++index) {
                digitValues.add(Digits.digitValue(body.charAt(index)));
            }
            List digits = ListUtils.copyOf((Iterable) digitValues);
            // If the body does not give exactly ten digits, validChecksum stays false and so does
            // the result.
            List tenDigits = digits.size() == 10 ? digits : null;
            boolean validChecksum = false;
            if (tenDigits != null) {
                Iterable iterable = ListUtils.zip(tenDigits, WEIGHTS);
                if (iterable != null) {
                    int counter = 0;
                    for (WeightedDigit element : (Iterable<WeightedDigit>) iterable) {
                        counter += ((Number) element.digit()).intValue() * ((Number) element.weight()).intValue();

                    }
                    int sum = counter;
                    // The outer % 10 turns a remainder of 0 into a check digit of 0, not 10; for
                    // example, body 0000000001 sums to 1 × 3 = 3, so (10 − 3) % 10 = 7 and
                    // 00000000017 passes.
                    int checksum = (10 - sum % 10) % 10;
                    validChecksum = checksum == Integer.parseInt(valueParts.getCheckDigit());
                }
            }
            result = validChecksum;
        } else {
            result = false;
        }
        return result;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
