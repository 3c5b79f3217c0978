/*
 * Splits a value into its first ten characters (Kotlin's IntRange(0, 9) is inclusive) and the
 * character at index 10; shorter values make charAt throw.
 */
package o;

import kotlin.ranges.IntRange;

public final class ValueParts {
    final String input;
    private final String body;
    private final String checkDigit;

    ValueParts(String value) {
        this.input = value;
        this.body = StringUtils.substring(value, new IntRange(0, 9));
        this.checkDigit = String.valueOf(value.charAt(10));
    }

    public final String getBody() {
        return this.body;
    }

    public final String getCheckDigit() {
        return this.checkDigit;
    }
}
