// Bridge: opens ZXing's package-private UPCEANReader.getBarcodeFormat, decodeDigit, findGuardPattern, MIDDLE_PATTERN,
// L_PATTERNS and L_AND_G_PATTERNS to o.setIconified (same package as the served class).
package com.google.zxing.oned;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

/**
 * Public aliases of UPCEANReader's package-private tables and static helpers; the arrays are the
 * same objects, not copies.
 */
public abstract class UPCEANReaderBridge extends UPCEANReader {
    public static final int[] MIDDLE_PATTERN = UPCEANReader.MIDDLE_PATTERN;
    public static final int[][] L_PATTERNS = UPCEANReader.L_PATTERNS;
    public static final int[][] L_AND_G_PATTERNS = UPCEANReader.L_AND_G_PATTERNS;

    @Override
    public abstract BarcodeFormat getBarcodeFormat();

    public static int decodeDigit(BitArray row, int[] counters, int rowOffset, int[][] patterns) throws NotFoundException {
        return UPCEANReader.decodeDigit(row, counters, rowOffset, patterns);
    }

    public static int[] findGuardPattern(BitArray row, int rowOffset, boolean whiteFirst, int[] pattern) throws NotFoundException {
        return UPCEANReader.findGuardPattern(row, rowOffset, whiteFirst, pattern);
    }
}
