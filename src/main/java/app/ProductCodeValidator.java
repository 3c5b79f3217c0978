/*
 * Accepts only strings of three letters then six digits whose weighted checksum holds: letters map
 * case-insensitively to 10 for A up to 35 for Z, the digits after the fourth character map to
 * their digit values, and the weighted sum of these eight values modulo 10 must equal the fourth
 * character. invoke lets the check be called through the generic Validator interface with an
 * Object.
 */
package app;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class ProductCodeValidator implements Validator {
    public static final Marker MARKER = new Marker(null);
    private static final Regex PATTERN = new Regex("([a-zA-Z]{3})([0-9]{6})");
    private static final List<Integer> WEIGHTS;
    private static final Map<Character, Integer> LETTER_VALUES;

    static {
        Integer[] weights = {7, 3, 1, 7, 3, 1, 7, 3};
        WEIGHTS = Lists.asList(weights);
        LETTER_VALUES = MapHelper.mapOf(Pair.of('A', 10), Pair.of('B', 11), Pair.of('C', 12), Pair.of('D', 13), Pair.of('E', 14), Pair.of('F', 15), Pair.of('G', 16), Pair.of('H', 17), Pair.of('I', 18), Pair.of('J', 19), Pair.of('K', 20), Pair.of('L', 21), Pair.of('M', 22), Pair.of('N', 23), Pair.of('O', 24), Pair.of('P', 25), Pair.of('Q', 26), Pair.of('R', 27), Pair.of('S', 28), Pair.of('T', 29), Pair.of('U', 30), Pair.of('V', 31), Pair.of('W', 32), Pair.of('X', 33), Pair.of('Y', 34), Pair.of('Z', 35));
    }

    @Override
    public Object invoke(Object obj) {
        return validate((String) obj);
    }

    public Boolean validate(String str) {
        Preconditions.checkNotNull(str, "");
        // Input that PATTERN rejects is invalid, with no further checks.
        boolean matches = PATTERN.matches(str);
        boolean valid = true;
        if (matches) {
            ProductCode productCode = new ProductCode(str);
            String prefix = productCode.getPrefix();
            ArrayList letterValues = new ArrayList(prefix.length());
            for (int i = 0; i < prefix.length(); i++) {
                char c = prefix.charAt(i);
                // Uppercased because the pattern also accepts lowercase; every letter the pattern
                // allows has an entry, so no value here is null.
                letterValues.add((Integer) LETTER_VALUES.get(Character.toUpperCase(c)));
            }
            String suffix = productCode.getSuffix();
            ArrayList digitValues = new ArrayList(suffix.length());
            for (int i = 0; i < suffix.length(); i++) {
                digitValues.add(Digits.toDigit(suffix.charAt(i)));
            }
            List list = new ArrayList(letterValues);
            list.addAll(digitValues);
            // The list must hold exactly eight values, one per weight; any other size leaves it
            // null and the code invalid.
            if (!(list.size() == 8)) {
                list = null;
            }
            boolean checksumMatches;
            if (list != null) {
                // Example with values and weights paired in order: "ABC123456" gives 10, 11, 12,
                // 2, 3, 4, 5, 6 against 7, 3, 1, 7, 3, 1, 7, 3, summing to 195; 195 % 10 is 5, not
                // the check digit 1, so the code is invalid.
                Iterable weighted = Lists.multiply((Iterable) list, (Iterable) WEIGHTS);
                if (weighted != null) {
                    int sum = 0;
                    for (WeightedValue weightedValue : (Iterable<WeightedValue>) weighted) {
                        sum += ((Number) weightedValue.getValue()).intValue() * ((Number) weightedValue.getWeight()).intValue();
                    }
                    // The check character is the first digit of the matched code, so parseInt
                    // cannot fail here.
                    checksumMatches = sum % 10 == Integer.parseInt(productCode.getCheckChar());
                } else {
                    checksumMatches = false;
                }
            } else {
                checksumMatches = false;
            }
            if (!checksumMatches) {
                valid = false;
            }
        } else {
            valid = false;
        }
        return valid;
    }

    public static final class Marker {
        private Marker() {
        }

        public Marker(ConstructorMarker constructorMarker) {
            this();
        }
    }
}
