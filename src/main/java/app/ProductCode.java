/*
 * Splits a code string into a prefix taken by Strings.substring over range 0 to 2, the single
 * character at index 3, and everything after index 3. The string needs at least four characters,
 * or charAt throws.
 */
package app;

import kotlin.ranges.IntRange;
import o.Strings;

public final class ProductCode {
    final String code;
    private final String prefix;
    private final String checkChar;
    private final String suffix;

    ProductCode(String str) {
        this.code = str;
        this.prefix = Strings.substring(str, new IntRange(0, 2));
        this.checkChar = String.valueOf(str.charAt(3));
        String rest = str.substring(4);
        Preconditions.checkNotNullValue(rest, "");
        this.suffix = rest;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    public final String getCheckChar() {
        return this.checkChar;
    }

    public final String getSuffix() {
        return this.suffix;
    }
}
