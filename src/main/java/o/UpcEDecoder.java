/*
 * Decodes UPC-E barcodes from a row of bits. Six digits are read after the start guard, and the
 * pattern of L and G encodings across them selects the number system and the check digit. The code
 * is expanded to UPC-A before the inherited checksum test. The end guard is six equal-width
 * elements.
 */
package o;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;

public final class UpcEDecoder extends UpcEanDecoder {
    /**
     * Each entry is a six-bit mask of which digit positions used a G pattern. The row gives the
     * number system and the column gives the check digit. Every row 0 mask has bit 5 set and no
     * row 1 mask does, so a mask matches at most one entry.
     */
    static final int[][] PARITY_PATTERNS = {
            {56, 52, 50, 49, 44, 38, 35, 42, 41, 37}, // Parity = 0 (Number system 0).
            {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}}; // Parity = 1 (Number system 1).
    private static final int[] END_PATTERN = {1, 1, 1, 1, 1, 1};

    /**
     * Reused across calls and cleared at the start of each decodeMiddle.
     */
    private final int[] counters = new int[4];

    @Override
    protected int decodeMiddle(BitRow row, int[] startGuardRange, StringBuilder result)
            throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();
        int rowOffset = startGuardRange[1];
        int lgPatternFound = 0;

        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = UpcEanDecoder.decodeDigit(row, counters, rowOffset, UpcEanDecoder.L_AND_G_PATTERNS);
            // A match of 10 or more marks a G-pattern digit, and modulo 10 gives the digit value
            // in both cases.
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // The first digit sets bit 5 and the sixth sets bit 0. For example, G at digits
                // one, two and five gives 32+16+2=50, which matches parity row 0, column 2.
                lgPatternFound |= 1 << (5 - x);
            }
        }

        appendParity(result, lgPatternFound);

        // The returned position lies just past the sixth digit.
        return rowOffset;
    }

    @Override
    protected int[] decodeEnd(BitRow row, int rowNumber) throws NotFoundException {
        return UpcEanDecoder.findGuardPattern(row, rowNumber, true, END_PATTERN);
    }

    @Override
    protected boolean checkChecksum(String s) throws FormatException {
        // The checksum is tested on the expanded UPC-A form, not on the UPC-E digits.
        return super.checkChecksum(expandUpcE(s));
    }

    @Override
    BarcodeType getBarcodeType() {
        return BarcodeType.UPC_E;
    }

    /**
     * Expands a UPC-E code to the equivalent UPC-A code.
     */
    public static String expandUpcE(String s) {
        char[] upce = new char[6];
        // s holds the number system digit, then six data digits, then an optional check digit at
        // index 7.
        s.getChars(1, 7, upce, 0);
        StringBuilder result = new StringBuilder(12);
        result.append(s.charAt(0));
        char lastChar = upce[5];
        // The last data digit decides where the zeros go. For example, s "01234565" has data
        // 123456, which falls to the default case: "0"+"12345"+"0000"+"6" plus check "5" gives
        // "012345000065".
        switch (lastChar) {
            case '0':
            case '1':
            case '2':
                result.append(upce, 0, 2).append(lastChar).append("0000").append(upce, 2, 3);
                break;
            case '3':
                result.append(upce, 0, 3).append("00000").append(upce, 3, 2);
                break;
            case '4':
                result.append(upce, 0, 4).append("00000").append(upce[4]);
                break;
            default:
                result.append(upce, 0, 5).append("0000").append(lastChar);
        }
        // Every case adds ten characters after the number system, so input without a check digit
        // yields 11 characters and input with one yields 12.
        if (s.length() >= 8) {
            result.append(s.charAt(7));
        }
        return result.toString();
    }

    private static void appendParity(StringBuilder result, int lgPatternFound) throws NotFoundException {
        for (int numSys = 0; numSys <= 1; numSys++) {
            for (int d = 0; d < 10; d++) {
                if (lgPatternFound == PARITY_PATTERNS[numSys][d]) {
                    // The number system goes in front and the check digit at the end, so the six
                    // digits become eight characters.
                    result.insert(0, (char) ('0' + numSys));
                    result.append((char) ('0' + d));
                    return;
                }
            }
        }
        // A mask that matches neither row leaves the number system unresolved, so the row is
        // rejected as not found.
        throw NotFoundException.getNotFoundInstance();
    }
}
