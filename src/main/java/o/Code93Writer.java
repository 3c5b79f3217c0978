/*
 * Encodes a string as a Code 93 barcode row of booleans, one per module. extraCallback first
 * rewrites the text through encodeExtended so that each ASCII character becomes one or two symbols
 * of the 47-symbol alphabet string. It then writes nine-module patterns from getSuggestionsAdapter
 * in this order: start pattern, one pattern per symbol, two check symbols from computeChecksum,
 * stop pattern and a final bar. appendPattern does all the writing.
 */
package o;

import java.util.Collection;
import java.util.Collections;

public class Code93Writer extends onSearchClicked {

    /**
     * Weights run from the rightmost character leftward, starting at 1 and wrapping back to 1
     * after maxWeight, and the sum of alphabet index times weight is taken mod 47. For "AB" with
     * maxWeight 20, B is index 11 at weight 1 and A is index 10 at weight 2, giving 31.
     */
    private static int computeChecksum(String contents, int maxWeight) {
        int weight = 1;
        int total = 0;
        for (int i = contents.length() - 1; i >= 0; i--) {
            int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
            total += indexInString * weight;
            weight++;
            if (weight > maxWeight) {
                weight = 1;
            }
        }
        return total % 47;
    }

    /**
     * Each character below 128 yields either itself or a lowercase shift symbol (a to d) followed
     * by a letter, so the output is at most twice the input length. For example, code 1 gives
     * "aA", '!' gives "cA" and 'a' gives "dA".
     */
    static String encodeExtended(String contents) {
        int length = contents.length();
        StringBuilder extendedContent = new StringBuilder(length * 2);
        for (int i = 0; i < length; i++) {
            char character = contents.charAt(i);
            if (character == 0) {
                extendedContent.append("bU");
            } else if (character <= 26) {
                extendedContent.append('a');
                extendedContent.append((char) ('A' + (character - 1)));
            } else if (character <= 31) {
                extendedContent.append('b');
                extendedContent.append((char) ('A' + (character - 27)));
            } else if (character == ' ' || character == '$' || character == '%' || character == '+') {
                extendedContent.append(character);
            } else if (character <= ',') {
                extendedContent.append('c');
                extendedContent.append((char) ('A' + (character - '!')));
            } else if (character <= '9') {
                extendedContent.append(character);
            } else if (character == ':') {
                extendedContent.append("cZ");
            } else if (character <= '?') {
                extendedContent.append('b');
                extendedContent.append((char) ('F' + (character - ';')));
            } else if (character == '@') {
                extendedContent.append("bV");
            } else if (character <= 'Z') {
                extendedContent.append(character);
            } else if (character <= '_') {
                extendedContent.append('b');
                extendedContent.append((char) ('K' + (character - '[')));
            } else if (character == '`') {
                extendedContent.append("bW");
            } else if (character <= 'z') {
                extendedContent.append('d');
                extendedContent.append((char) ('A' + (character - 'a')));
            } else if (character <= 127) {
                extendedContent.append('b');
                extendedContent.append((char) ('P' + (character - '{')));
            } else {
                throw new IllegalArgumentException("Requested content contains a non-encodable character: '" + character + '\'');
            }
        }
        return extendedContent.toString();
    }

    @Override
    protected Collection<generateCacheKey> ICustomTabsCallback() {
        return Collections.singleton(generateCacheKey.CODE_93);
    }

    @Override
    public boolean[] extraCallback(String contents) {
        String extendedContent = encodeExtended(contents);
        int length = extendedContent.length();
        // The limit counts extended symbols, so 41 lowercase letters (82 symbols) are rejected.
        if (length > 80) {
            throw new IllegalArgumentException("Requested contents should be less than 80 digits long after converting to extended encoding, but got " + length);
        }
        // Room for the content, start, stop and two check symbols at nine modules each, plus the
        // termination bar; three symbols need 7 * 9 + 1 = 64.
        boolean[] widths = new boolean[(extendedContent.length() + 2 + 2) * 9 + 1];
        int pos = appendPattern(widths, 0, getSuggestionsAdapter.extraCallback);
        for (int i = 0; i < length; i++) {
            int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(extendedContent.charAt(i));
            pos += appendPattern(widths, pos, getSuggestionsAdapter.ICustomTabsCallback[indexInString]);
        }
        int check1 = computeChecksum(extendedContent, 20);
        pos += appendPattern(widths, pos, getSuggestionsAdapter.ICustomTabsCallback[check1]);
        // The second check covers the content plus the first check character, with weights capped
        // at 15 instead of 20.
        pos += appendPattern(widths, pos, getSuggestionsAdapter.ICustomTabsCallback[computeChecksum(extendedContent + ("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1)), 15)]);
        // Termination bar after the stop symbol
        widths[pos + appendPattern(widths, pos, getSuggestionsAdapter.extraCallback)] = true;
        return widths;
    }

    /**
     * Copies bits 8 down to 0 of pattern into nine slots, most significant bit first, and always
     * returns 9, the width written.
     */
    private static int appendPattern(boolean[] widths, int pos, int pattern) {
        for (int i = 0; i < 9; i++) {
            widths[pos + i] = (pattern & (1 << (8 - i))) != 0;
        }
        return 9;
    }
}
