/*
 * Decodes the two-digit supplemental barcode that follows a UPC/EAN symbol on one scanned row.
 * decodeRow resets a reused builder, and decodeDigits fills it with two digits read from where the
 * start range ends. decodeDigits then checks that the parity pattern of the digits agrees with
 * their value modulo 4. The counters array and the builder are instance state reused on every
 * call, so one instance must not decode two rows at once. The result carries two points and the
 * number as issue metadata.
 */
package common;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;

import java.util.EnumMap;
import java.util.Map;

final class ExtensionTwoDigitDecoder {
   private final int[] counters = new int[4];
   private final StringBuilder result = new StringBuilder();

   Result decodeRow(int rowNumber, BitRow row, int[] extensionStartRange) throws NotFoundException {
      StringBuilder digits = this.result;
      digits.setLength(0);
      int end = this.decodeDigits(row, extensionStartRange, digits);
      String text = digits.toString();
      Map<ResultMetadataType, Object> metadata = buildMetadata(text);
      ScanPoint[] points = new ScanPoint[2];
      // The first point is the horizontal midpoint of the start guard and the second is the offset
      // just past the last digit, both on the scanned row.
      float center = (float)(extensionStartRange[0] + extensionStartRange[1]) / 2.0F;
      float y = (float)rowNumber;
      points[0] = new ScanPoint(center, y);
      points[1] = new ScanPoint((float)end, y);
      Result decoded = new Result(text, null, points, BarcodeFormat.UPC_EAN_EXTENSION);
      if (metadata != null) {
         decoded.putAllMetadata(metadata);
      }

      return decoded;
   }

   private int decodeDigits(BitRow row, int[] startRange, StringBuilder digits) throws NotFoundException {
      int[] counters = this.counters;
      counters[0] = 0;
      counters[1] = 0;
      counters[2] = 0;
      counters[3] = 0;
      int end = row.getSize();
      int offset = startRange[1];
      int parity = 0;

      int digitIndex;
      int digit;
      int next;
      // Reading stops after two digits or at the row's end, and a short read is rejected after the
      // loop.
      for(digitIndex = 0; digitIndex < 2 && offset < end; offset = next) {
         digit = UpcEanDecoder.decodeDigit(row, counters, offset, UpcEanDecoder.LG_PATTERNS);
         // decodeDigit folds the pattern set into its return value: the digit is the value modulo
         // 10, and values of 10 or more mark the alternate parity.
         digits.append((char)('0' + digit % 10));
         startRange = counters;
         int count = counters.length;
         int index = 0;

         // Advances by the total width of the four bar and space runs just measured, so next
         // points just past this digit.
         for(next = offset; index < count; ++index) {
            next += startRange[index];
         }

         int newParity = parity;
         if (digit >= 10) {
            // The first digit sets bit 1 and the second sets bit 0; for example, "17" passes only
            // if the second digit alone has the alternate parity, because 17 % 4 is 1.
            newParity = parity | 1 << 1 - digitIndex;
         }

         if (digitIndex != 1) {
            // Only the first digit is followed by a separator, which this skips by moving to the
            // next set bit and then the next unset bit.
            next = row.getNextUnset(row.getNextSet(next));
         }

         ++digitIndex;
         parity = newParity;
      }

      // The two-digit value modulo 4 has to match the parity pattern of the digits.
      if (digits.length() != 2) {
         throw NotFoundException.getNotFoundInstance();
      } else if (Integer.parseInt(digits.toString()) % 4 != parity) {
         throw NotFoundException.getNotFoundInstance();
      } else {
         return offset;
      }
   }

   private static Map<ResultMetadataType, Object> buildMetadata(String raw) {
      // Returns null for anything that is not exactly two characters, and decodeRow then attaches
      // no metadata.
      if (raw.length() != 2) {
         return null;
      }
      Map<ResultMetadataType, Object> metadata = new EnumMap<>(ResultMetadataType.class);
      metadata.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(raw));
      return metadata;
   }
}
