/*
 * Corrects and extracts the data codewords read from a bit grid. The primary block of 10 data and
 * 10 error correction codewords is corrected first, and the low four bits of codeword 0 then
 * select the mode. Modes 2 to 4 and mode 5 correct the rest as two interleaved halves (even and
 * odd positions) with different data and EC sizes. The data codewords of both parts are then
 * joined and passed with the mode to CodewordParser. A Reed-Solomon failure becomes a
 * ChecksumException and an unknown mode a FormatException.
 */
package app;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import o.ResourceManagerInternal$ResourceManagerHooks;
import o.ScrollingTabContainerView$VisibilityAnimListener;

public final class CodewordDecoder {

    private final ScrollingTabContainerView$VisibilityAnimListener rsDecoder;

    public CodewordDecoder() {
        rsDecoder = new ScrollingTabContainerView$VisibilityAnimListener(GaloisFields.DEFAULT);
    }

    public DecodedResult decode(BitGrid bits, Map<ResourceManagerInternal$ResourceManagerHooks, ?> hints)
            throws FormatException, ChecksumException {
        byte[] codewords = new CodewordReader(bits).readCodewords();
        correctErrors(codewords, 0, 10, 10, 0);
        // The mode is read from the corrected first codeword, which is why the primary block must
        // be fixed before this line.
        int mode = codewords[0] & 0x0F;
        byte[] dataCodewords;

        switch (mode) {
            case 2:
            case 3:
            case 4:
                correctErrors(codewords, 20, 84, 40, 1);
                correctErrors(codewords, 20, 84, 40, 2);
                // 10 primary data codewords plus 84 secondary data codewords.
                dataCodewords = new byte[94];
                break;
            case 5:
                correctErrors(codewords, 20, 68, 56, 1);
                correctErrors(codewords, 20, 68, 56, 2);
                dataCodewords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        System.arraycopy(codewords, 0, dataCodewords, 0, 10);
        // Skips indices 10 to 19, the primary EC codewords; e.g. mode 5 copies indices 20 to 87
        // into positions 10 to 77.
        System.arraycopy(codewords, 20, dataCodewords, 10, dataCodewords.length - 10);

        return CodewordParser.decode(dataCodewords, mode);
    }


    /**
     * Corrects errors in a block of codewords in place.
     *
     * @param codewords data and error correction codewords
     * @param startPos index in codewords array where codewords start
     * @param dataSize number of data codewords
     * @param ecSize number of error correction codewords
     * @param correctFlag 0, 1, or 2 (0 for all positions, 1 for even positions, and 2 for odd positions)
     */
    private void correctErrors(final byte[] codewords,
                               final int startPos,
                               final int dataSize,
                               final int ecSize,
                               final int correctFlag) throws ChecksumException {
        final int totalSize = dataSize + ecSize;
        final int divisor = correctFlag == 0 ? 1 : 2;
        // Example: flag 1 with 84 data and 40 EC gives 124 / 2 = 62 received values taken from
        // even offsets, 20 of them EC.
        final int[] received = new int[totalSize / divisor];

        int pos = 0;
        for (int i = 0; i < totalSize; i++) {
            if (correctFlag == 0 || i % 2 == (correctFlag - 1)) {
                received[pos++] = codewords[i + startPos] & 0xFF;
            }
        }

        try {
            rsDecoder.extraCallback(received, ecSize / divisor);
        } catch (final ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }

        pos = 0;
        // Only data positions are written back; the EC codewords in the array keep their
        // uncorrected values.
        for (int i = 0; i < dataSize; i++) {
            if (correctFlag == 0 || i % 2 == (correctFlag - 1)) {
                codewords[i + startPos] = (byte) received[pos++];
            }
        }
    }

}
