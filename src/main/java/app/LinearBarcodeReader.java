/*
 * Base class for one-dimensional barcode readers that look for a code one pixel row at a time.
 * decode scans rows outward from the middle of the image, hands each row to the subclass's
 * decodeRow and retries each row mirrored. If nothing is found, TRY_HARDER is set and the image
 * can rotate, the whole scan repeats on the image rotated counterclockwise. The orientation and
 * result points of that scan are then mapped back to the original image. The static helpers
 * measure runs of alternating colour into counters and score those runs against an expected
 * pattern, for subclasses to use inside decodeRow.
 */
package app;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;

import java.util.Arrays;
import java.util.EnumMap;
import java.util.Map;

public abstract class LinearBarcodeReader implements Reader {
    private Result decodeRows(BinaryBitmap image, Map<DecodeHintType, ?> map) throws NotFoundException {
        int width = image.getWidth();
        int height = image.getHeight();
        BitArray row = new BitArray(width);
        // The step between rows is height/32 normally and height/256 with TRY_HARDER, but never
        // less than 1. For a height of 480, rows are 15 apart normally, or 1 apart with
        // TRY_HARDER.
        int rowStep = Math.max(1, height >> (map != null && map.containsKey(DecodeHintType.TRY_HARDER) ? 8 : 5));
        // Without TRY_HARDER at most 15 rows are tried, up to 7 steps on either side of the
        // middle; with it, the loop may reach every row.
        int maxLines = (map != null && map.containsKey(DecodeHintType.TRY_HARDER) ? height : 15);
        int middle = height / 2;
        // Scans rows alternately below and above the middle of the image
        for (int x = 0; x < maxLines; x++) {
            int stepsAway = (x + 1) / 2;
            // x = 0, 1, 2, 3 give offsets 0, -1, +1, -2, so the middle row is tried first.
            int offset = (x & 1) == 0 ? stepsAway : -stepsAway;
            int rowNumber = (offset * rowStep) + middle;
            // The scan ends at the first row outside the image rather than skipping it.
            if (rowNumber < 0 || rowNumber >= height) {
                break;
            }
            try {
                // The row buffer is passed back in so it can be reused; a row that cannot be
                // binarized is skipped.
                row = image.getBlackRow(rowNumber, row);
            } catch (NotFoundException e) {
                continue;
            }
            // The second attempt reads the row reversed
            for (int attempt = 0; attempt < 2; attempt++) {
                if (attempt == 1) {
                    row.reverse();
                    // For the mirrored pass the callback hint is removed from a copy of the map.
                    // The callback is then not fed positions from the reversed row, and the
                    // caller's map is left unchanged.
                    if (map != null && map.containsKey(DecodeHintType.NEED_RESULT_POINT_CALLBACK)) {
                        EnumMap enumMap = new EnumMap(DecodeHintType.class);
                        enumMap.putAll(map);
                        enumMap.remove(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
                        map = enumMap;
                    }
                }
                // Any ReaderException from decodeRow, such as a checksum or format failure, just
                // moves on to the next attempt or row.
                try {
                    Result result = decodeRow(rowNumber, row, map);
                    if (attempt != 1) {
                        return result;
                    }
                    // A hit on the mirrored row means the code is upside down, so an orientation
                    // of 180 is recorded.
                    result.putMetadata(ResultMetadataType.ORIENTATION, 180);
                    ResultPoint[] points = result.getResultPoints();
                    if (points != null) {
                        // This mirrors x back into the unreversed row: with a width of 100, x = 10
                        // becomes 100 - 10 - 1 = 89.
                        points[0] = new ResultPoint((((float) width) - points[0].getX()) - 1.0f, points[0].getY());
                        points[1] = new ResultPoint((((float) width) - points[1].getX()) - 1.0f, points[1].getY());
                    }
                    return result;
                } catch (ReaderException e) {
                }
            }
        }
        throw NotFoundException.getNotFoundInstance();
    }

    @Override
    public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
        return decode(image, null);
    }

    @Override
    public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> map) throws NotFoundException, FormatException {
        try {
            return decodeRows(image, map);
        } catch (NotFoundException e) {
            int index = 0;
            // Rotation is tried only with TRY_HARDER and a rotatable image; otherwise the original
            // NotFoundException is rethrown. A NotFoundException from the rotated scan also
            // propagates.
            if ((map != null && map.containsKey(DecodeHintType.TRY_HARDER)) && image.isRotateSupported()) {
                BinaryBitmap rotatedImage = image.rotateCounterClockwise();
                Result result = decodeRows(rotatedImage, map);
                Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
                int orientation = 270;
                if (metadata != null && metadata.containsKey(ResultMetadataType.ORIENTATION)) {
                    // An orientation found during the rotated scan is shifted by 270 degrees: a
                    // mirrored hit recorded as 180 becomes (180 + 270) % 360 = 90.
                    orientation = (((Integer) metadata.get(ResultMetadataType.ORIENTATION)).intValue() + 270) % 360;
                }
                result.putMetadata(ResultMetadataType.ORIENTATION, Integer.valueOf(orientation));
                ResultPoint[] points = result.getResultPoints();
                if (points != null) {
                    int rotatedHeight = rotatedImage.getHeight();
                    while (index < points.length) {
                        // Each point is mapped back from the rotated image as new x =
                        // rotatedHeight - y - 1 and new y = x. With rotatedHeight 200, the point
                        // (30, 50) becomes (149, 30).
                        points[index] = new ResultPoint((((float) rotatedHeight) - points[index].getY()) - 1.0f, points[index].getX());
                        index++;
                    }
                }
                return result;
            }
            throw e;
        }
    }

    public abstract Result decodeRow(int rowNumber, BitArray row, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException;

    /**
     * Counts the widths of consecutive same-colour runs from start, one run per counter slot,
     * beginning with the colour at start. It succeeds when every slot is filled, or when the last
     * slot is still open at the row's end; otherwise, or when start is not inside the row, it
     * throws NotFoundException. For example, the bits 1 1 0 1 1 1 0 from start 0 with three
     * counters give [2, 1, 3], and counting stops at the final 0.
     */
    protected static void recordPattern(BitArray row, int start, int[] counters) throws NotFoundException {
        int length = counters.length;
        Arrays.fill(counters, 0, length, 0);
        int end = row.getSize();
        if (start < end) {
            boolean isWhite = !row.get(start);
            int counterPosition = 0;
            while (start < end) {
                if (row.get(start) != isWhite) {
                    counters[counterPosition] = counters[counterPosition] + 1;
                } else {
                    counterPosition++;
                    if (counterPosition == length) {
                        break;
                    }
                    counters[counterPosition] = 1;
                    isWhite = !isWhite;
                }
                start++;
            }
            if (counterPosition != length && (counterPosition != length - 1 || start != end)) {
                throw NotFoundException.getNotFoundInstance();
            }
            return;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Walks left from start until it has crossed counters.length + 1 colour changes, then records
     * from the pixel after the stop point. The recorded runs therefore end just before the run
     * that contains start. Reaching the row's left edge first throws NotFoundException.
     */
    protected static void recordPatternInReverse(BitArray row, int start, int[] counters) throws NotFoundException {
        int length = counters.length;
        boolean last = row.get(start);
        while (start > 0 && length >= 0) {
            start--;
            if (row.get(start) != last) {
                length--;
                last = !last;
            }
        }
        if (length < 0) {
            recordPattern(row, start + 1, counters);
            return;
        }
        throw NotFoundException.getNotFoundInstance();
    }

    /**
     * Scores how well measured run widths fit a pattern of module widths. Each pattern entry is
     * scaled by the unit width total/patternLength, and the sum of absolute differences is divided
     * by total, so 0 is a perfect fit. A result of infinity means there were fewer pixels than
     * modules, or that one difference exceeded maxIndividualVariance times the unit width.
     * Example: counters [3, 3] against pattern [1, 2] give a unit of 2, scaled widths 2 and 4,
     * differences 1 and 1, and a score of 2/6 ≈ 0.33.
     */
    protected static float patternMatchVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
        int length = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int index = 0; index < length; index++) {
            total += counters[index];
            patternLength += pattern[index];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }
        float unitBarWidth = ((float) total) / ((float) patternLength);
        float totalVariance = 0.0f;
        for (int index = 0; index < length; index++) {
            float counter = (float) counters[index];
            float scaledPattern = ((float) pattern[index]) * unitBarWidth;
            float variance;
            if (counter > scaledPattern) {
                variance = counter - scaledPattern;
            } else {
                variance = scaledPattern - counter;
            }
            if (variance > maxIndividualVariance * unitBarWidth) {
                return Float.POSITIVE_INFINITY;
            }
            totalVariance += variance;
        }
        return totalVariance / ((float) total);
    }

    @Override
    public void reset() {
    }
}
