package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;

/**
 * <p>Decodes a row with the primary decoder and falls back to the second decoder
 * when the first one fails.</p>
 *
 */
final class RowDecoder {

  /**
   * Start/end guard pattern.
   */
  private static final int[] GUARD_PATTERN = {1, 1, 2};

  private final FallbackRowDecoder fallbackDecoder;
  private final PrimaryRowDecoder primaryDecoder;

  RowDecoder() {
    this.fallbackDecoder = new FallbackRowDecoder();
    this.primaryDecoder = new PrimaryRowDecoder();
  }

  DecodeResult decodeRow(int rowNumber, BitRow row, int hints)
      throws NotFoundException {
    // The start guard is located once, and the same range is handed to both decoders, so the
    // fallback does not search again.
    int[] startGuardRange = PatternFinder.findGuardPattern(row, hints, false, GUARD_PATTERN);
    try {
      return primaryDecoder.decodeRow(rowNumber, row, startGuardRange);
    } catch (ReaderException re) {
      // Any ReaderException from the primary decoder triggers the fallback. An exception from the
      // fallback propagates to the caller.
      return fallbackDecoder.decodeRow(rowNumber, row, startGuardRange);
    }
  }

}
