/*
 * Decodes a QR code from a BinaryBitmap into a zxing Result. There are two paths. With the
 * PURE_BARCODE hint, the image's black bounding box is cut into a module grid by extractMatrix and
 * measureModuleSize. Otherwise, zxing's Detector locates the symbol and returns the grid with its
 * finder points. Either grid then goes to the QR Decoder, and its output becomes the text, raw
 * bytes, points and optional metadata of the result.
 */
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.decoder.Decoder;
import com.google.zxing.qrcode.decoder.QRCodeDecoderMetaData;
import com.google.zxing.qrcode.detector.Detector;

import java.util.List;
import java.util.Map;

public class BarcodeDecoder implements BarcodeReader {
   /**
    * Shared empty array used as the result points on the pure-barcode path, where no finder
    * patterns are located.
    */
   private static final ResultPoint[] NO_POINTS = new ResultPoint[0];
   /**
    * The field named detector holds the QR Decoder that turns a module grid into text and
    * metadata; both paths in decode use it.
    */
   private final Decoder detector = new Decoder();

   @Override
   public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
      return this.decode(image, null);
   }

   @Override
   public final Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints) throws NotFoundException, ChecksumException, FormatException {
      DecoderResult expand;
      ResultPoint[] points;
      // Only the presence of the PURE_BARCODE key matters; its value is never read. This path
      // takes the bounding box of every black pixel as the symbol, so it only suits an image
      // holding the code alone and unrotated.
      if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
         BitMatrix bits = extractMatrix(image.getBlackMatrix());
         expand = this.detector.decode(bits, hints);
         points = NO_POINTS;
      } else {
         // Otherwise Detector finds the finder patterns, samples the grid and returns both the
         // bits and the pattern points, which become the result points.
         DetectorResult collapse = new Detector(image.getBlackMatrix()).detect(hints);
         expand = this.detector.decode(collapse.getBits(), hints);
         points = collapse.getPoints();
      }

      // Decoder metadata of this type marks a mirrored read; the points are passed to it so they
      // can be corrected to match the symbol as decoded.
      if (expand.getOther() instanceof QRCodeDecoderMetaData) {
         ((QRCodeDecoderMetaData)expand.getOther()).applyMirroredCorrection(points);
      }

      Result result = new Result(expand.getText(), expand.getRawBytes(), points, BarcodeFormat.QR_CODE);
      List<byte[]> byteSegments = expand.getByteSegments();
      // Optional metadata are attached only when the decoder produced them, so callers must expect
      // these keys to be absent.
      if (byteSegments != null) {
         result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }

      String ecLevel = expand.getECLevel();
      if (ecLevel != null) {
         result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }

      // Sequence number and parity let a caller join the symbols of a structured-append message.
      if (expand.hasStructuredAppend()) {
         result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_SEQUENCE, expand.getStructuredAppendSequenceNumber());
         result.putMetadata(ResultMetadataType.STRUCTURED_APPEND_PARITY, expand.getStructuredAppendParity());
      }

      // AIM symbology identifier: "]Q" followed by the decoder's modifier.
      result.putMetadata(ResultMetadataType.SYMBOLOGY_IDENTIFIER, "]Q" + expand.getSymbologyModifier());
      return result;
   }

   /**
    * Nothing to clear: the only instance fields are the shared empty array and the decoder.
    */
   @Override
   public void reset() {
   }

   /**
    * Crops the black bounding box and derives the module size from the top-left finder pattern. It
    * then samples one pixel near each module's centre into a square BitMatrix. A missing box, an
    * empty or non-square grid, or a grid that doesn't fit ends in NotFoundException.
    */
   private static BitMatrix extractMatrix(BitMatrix image) throws NotFoundException {
      int[] leftTopBlack = image.getTopLeftOnBit();
      int[] rightBottomBlack = image.getBottomRightOnBit();
      if (leftTopBlack != null && rightBottomBlack != null) {
         float moduleSize = measureModuleSize(leftTopBlack, image);
         int top = leftTopBlack[1];
         int bottom = rightBottomBlack[1];
         int left = leftTopBlack[0];
         int right = rightBottomBlack[0];
         if (left < right && top < bottom) {
            int matrixHeight = bottom - top;
            // A box that isn't square takes its height as its width; if that runs past the image's
            // right edge the symbol is rejected.
            if (matrixHeight != right - left) {
               right = left + matrixHeight;
               if (right >= image.getWidth()) {
                  throw NotFoundException.getNotFoundInstance();
               }
            }

            // Example: a 21-module code at 4 pixels per module with left 10 and right 93 gives (93
            // - 10 + 1) / 4 = 21 modules.
            int matrixWidth = Math.round((right - left + 1) / moduleSize);
            matrixHeight = Math.round((bottom - top + 1) / moduleSize);
            if (matrixWidth > 0 && matrixHeight > 0) {
               if (matrixHeight != matrixWidth) {
                  throw NotFoundException.getNotFoundInstance();
               }

               // Moving half a module inward shifts each sample from a module's edge to its
               // centre; in the example nudge is 2 and left becomes 12.
               int nudge = (int)(moduleSize / 2.0F);
               top += nudge;
               left += nudge;
               // fix is how far the last sample would land past the box edge. A small overshoot is
               // pulled back, and one beyond half a module means the grid does not fit. In the
               // example (20 * 4) + 12 - 93 = -1, so nothing moves.
               int fix = (int)((matrixWidth - 1) * moduleSize) + left - right;
               if (fix > 0) {
                  if (fix > nudge) {
                     throw NotFoundException.getNotFoundInstance();
                  }

                  left -= fix;
               }

               fix = (int)((matrixHeight - 1) * moduleSize) + top - bottom;
               if (fix > 0) {
                  if (fix > nudge) {
                     throw NotFoundException.getNotFoundInstance();
                  }

                  top -= fix;
               }

               BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);

               for(int y = 0; y < matrixHeight; ++y) {
                  // Offsets are truncated multiples of the module size from the nudged corner, so
                  // a fractional module size spreads its rounding across the grid.
                  int iOffset = top + (int)(y * moduleSize);

                  for(int x = 0; x < matrixWidth; ++x) {
                     if (image.get(left + (int)(x * moduleSize), iOffset)) {
                        bits.set(x, y);
                     }
                  }
               }

               return bits;
            } else {
               throw NotFoundException.getNotFoundInstance();
            }
         } else {
            throw NotFoundException.getNotFoundInstance();
         }
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }

   // Walks the diagonal from the top-left corner across the finder pattern (7 modules wide).
   private static float measureModuleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
      int height = image.getHeight();
      int width = image.getWidth();
      int x = leftTopBlack[0];
      int y = leftTopBlack[1];
      // The walk starts in black because it begins on the first black pixel.
      boolean inBlack = true;

      int transitions;
      // Each step moves one pixel right and one down. The loop breaks at the fifth colour change,
      // which ends the black-white-black-white-black run of 1, 1, 3, 1, 1 modules on the first
      // white pixel past the pattern.
      for(transitions = 0; x < width && y < height; ++y) {
         if (inBlack != image.get(x, y)) {
            if (++transitions == 5) {
               break;
            }

            inBlack = !inBlack;
         }

         ++x;
      }

      // Reaching either edge means the pattern never closed. Example: at 4 pixels per module x
      // ends 28 past its start, giving 28 / 7 = 4.
      if (x != width && y != height) {
         return (float)(x - leftTopBlack[0]) / 7.0F;
      } else {
         throw NotFoundException.getNotFoundInstance();
      }
   }
}
