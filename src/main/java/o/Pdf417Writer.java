/*
 * Turns a string into a PDF417 BitMatrix. encode applies optional hints to a Pdf417 encoder and
 * fills in defaults. encodeLowLevel builds the symbol, matches its orientation to the requested
 * box and picks one integer scale for both axes. bitMatrixFromBitArray then copies the modules
 * into a matrix with a margin on every side.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.Dimensions;

import java.nio.charset.Charset;
import java.util.Map;

public final class Pdf417Writer implements BarcodeWriter {
    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        int margin;
        int errorCorrectionLevel;
        if (format == BarcodeFormat.PDF_417) {
            Pdf417 encoder = new Pdf417();
            boolean autoECI = false;
            if (hints != null) {
                if (hints.containsKey(EncodeHintType.PDF417_COMPACT)) {
                    // Hint values are read through toString, so both a Boolean and a string such
                    // as "true" are accepted.
                    encoder.setCompact(Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_COMPACT).toString()));
                }
                if (hints.containsKey(EncodeHintType.PDF417_COMPACTION)) {
                    encoder.setCompaction(Compaction.valueOf(hints.get(EncodeHintType.PDF417_COMPACTION).toString()));
                }
                if (hints.containsKey(EncodeHintType.PDF417_DIMENSIONS)) {
                    // The dimensions hint must be a Dimensions instance, because anything else
                    // fails this cast.
                    Dimensions dimensions = (Dimensions) hints.get(EncodeHintType.PDF417_DIMENSIONS);
                    encoder.setDimensions(dimensions.getMinCols(), dimensions.getMaxCols(), dimensions.getMinRows(), dimensions.getMaxRows());
                }
                // Without a hints map, or without these keys, the margin is 30 and the error
                // correction level is 2.
                margin = hints.containsKey(EncodeHintType.MARGIN) ? Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString()) : 30;
                errorCorrectionLevel = hints.containsKey(EncodeHintType.ERROR_CORRECTION) ? Integer.parseInt(hints.get(EncodeHintType.ERROR_CORRECTION).toString()) : 2;
                if (hints.containsKey(EncodeHintType.CHARACTER_SET)) {
                    encoder.setCharset(Charset.forName(hints.get(EncodeHintType.CHARACTER_SET).toString()));
                }
                if (hints.containsKey(EncodeHintType.PDF417_AUTO_ECI) && Boolean.parseBoolean(hints.get(EncodeHintType.PDF417_AUTO_ECI).toString())) {
                    autoECI = true;
                }
            } else {
                margin = 30;
                errorCorrectionLevel = 2;
            }
            return encodeLowLevel(encoder, contents, errorCorrectionLevel, width, height, margin, autoECI);
        }
        throw new IllegalArgumentException("Can only encode PDF_417, but got " + format);
    }

    private static BitMatrix encodeLowLevel(Pdf417 encoder, String contents, int errorCorrectionLevel, int width, int height, int margin, boolean autoECI) throws WriterException {
        encoder.generateBarcodeLogic(contents, errorCorrectionLevel, autoECI);
        // This builds the base matrix at scale 1 horizontally and 4 vertically, so each row is
        // four pixels tall.
        byte[][] originalScale = encoder.getBarcodeMatrix().getScaledMatrix(1, 4);
        boolean rotated = false;
        // The symbol is rotated when its shape disagrees with the box. Example: for a box 100 wide
        // and 300 high and a symbol of 50 rows by 200 columns, height>width is true and
        // columns<rows is false, so the symbol is rotated.
        if (height > width != originalScale[0].length < originalScale.length) {
            originalScale = rotateArray(originalScale);
            rotated = true;
        }
        int scaleX = width / originalScale[0].length;
        int scaleY = height / originalScale.length;
        // The smaller ratio is kept so the symbol fits both ways. For example, width 600 over 200
        // columns gives 3 and height 400 over 100 rows gives 4, so 3 is used.
        if (scaleX <= scaleY) {
            scaleY = scaleX;
        }
        if (scaleY > 1) {
            // The larger matrix is rebuilt from the encoder rather than from originalScale, so it
            // needs rotating again when the first one was rotated. A scale of 1 or less, which is
            // 0 when the box is smaller than the symbol, keeps the unscaled matrix.
            byte[][] scaledMatrix = encoder.getBarcodeMatrix().getScaledMatrix(scaleY, 4 * scaleY);
            if (rotated) {
                scaledMatrix = rotateArray(scaledMatrix);
            }
            return bitMatrixFromBitArray(scaledMatrix, margin);
        }
        return bitMatrixFromBitArray(originalScale, margin);
    }

    private static BitMatrix bitMatrixFromBitArray(byte[][] input, int margin) {
        BitMatrix output = new BitMatrix(input[0].length + (margin * 2), input.length + (margin * 2));
        output.clear();
        // Rows are written bottom-up. With 2 rows and margin 30 the height is 62, the first input
        // row lands at y 31 and the second at y 30.
        int y = (output.getHeight() - margin) - 1;
        for (byte[] input1 : input) {
            for (int x = 0; x < input[0].length; x++) {
                // Only a value of 1 sets a bit; every other cell stays clear.
                if (input1[x] == 1) {
                    output.set(x + margin, y);
                }
            }
            y--;
        }
        return output;
    }

    // Rotates the matrix by 90 degrees.
    private static byte[][] rotateArray(byte[][] bitarray) {
        // This is a clockwise turn: row ii becomes column rows−1−ii. A 2×3 array becomes 3×2, and
        // its top-left cell moves to the top-right.
        byte[][] temp = new byte[bitarray[0].length][bitarray.length];
        for (int ii = 0; ii < bitarray.length; ii++) {
            int inverseii = bitarray.length - ii - 1;
            for (int jj = 0; jj < bitarray[0].length; jj++) {
                temp[jj][inverseii] = bitarray[ii][jj];
            }
        }
        return temp;
    }
}
