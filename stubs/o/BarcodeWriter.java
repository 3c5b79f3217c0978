// Thin class: ZXing's Writer (com.google.zxing.Writer) under the protected name o.BarcodeWriter, for o.Pdf417Writer
// (PDF417Writer); the hint-less encode hands on to the one with hints.
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

public interface BarcodeWriter extends Writer {
    @Override
    default BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        return encode(contents, format, width, height, null);
    }
}
