/*
 * Decodes the digits of an EAN-13 row after the start range. It reads six left digits and infers a
 * leading digit from which pattern set each left digit matched. It then finds the middle guard,
 * reads six right digits and returns the row offset past the last one.
 */
package o;

import com.google.zxing.NotFoundException;

public final class ParityDigitReader extends setIconified {

    static final int[] PARITY_TABLE = {
            0x00, 0x0B, 0x0D, 0x0E, 0x13, 0x19, 0x1C, 0x15, 0x16, 0x1A,
    };

    /**
     * Scratch widths shared by every call and zeroed at the start of each, so one instance must
     * not decode two rows at once.
     */
    private final int[] counters = new int[4];

    @Override
    protected int extraCallbackWithResult(getStart start, int[] startRange, StringBuilder builder) throws NotFoundException {
        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;

        int end = start.onNavigationEvent();
        int rowOffset = startRange[1];

        int lgPatternFound = 0;

        // The loop can stop early at the row end, which leaves fewer than six digits.
        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = extraCallbackWithResult(start, counters, rowOffset, ICustomTabsCallback);
            builder.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            // A match of 10 or more came from the second pattern set: bestMatch 13 at x=0 appends
            // '3' and sets bit 5, value 32.
            if (bestMatch >= 10) {
                lgPatternFound |= 1 << (5 - x);
            }
        }

        appendParityDigit(builder, lgPatternFound);

        int[] endRange = extraCallback(start, rowOffset, true, extraCallback);
        rowOffset = endRange[1];

        for (int x = 0; x < 6 && rowOffset < end; x++) {
            int bestMatch = extraCallbackWithResult(start, counters, rowOffset, extraCallbackWithResult);
            builder.append((char) ('0' + bestMatch));
            for (int counter : counters) {
                rowOffset += counter;
            }
        }

        return rowOffset;
    }

    @Override
    generateCacheKey onMessageChannelReady() {
        return generateCacheKey.EAN_13;
    }

    // Derives the leading digit from the L/G parity pattern of the first six digits.
    private static void appendParityDigit(StringBuilder builder, int lgPatternFound) throws NotFoundException {
        // The index of the table entry equal to the pattern becomes the leading digit, inserted at
        // position 0; no match throws NotFoundException.
        for (int d = 0; d < 10; d++) {
            if (lgPatternFound == PARITY_TABLE[d]) {
                builder.insert(0, (char) ('0' + d));
                return;
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

}
