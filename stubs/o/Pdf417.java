// Thin class: ZXing's PDF417 encoder (com.google.zxing.pdf417.encoder.PDF417, final: holds one) under the protected
// name o.Pdf417, for o.Pdf417Writer; setCharset is setEncoding, setDimensions takes each minimum before its maximum.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.pdf417.encoder.BarcodeMatrix;
import com.google.zxing.pdf417.encoder.Compaction;
import com.google.zxing.pdf417.encoder.PDF417;

import java.nio.charset.Charset;

final class Pdf417 {
    private final PDF417 encoder = new PDF417();

    void setCompact(boolean compact) {
        encoder.setCompact(compact);
    }

    void setCompaction(Compaction compaction) {
        encoder.setCompaction(compaction);
    }

    void setDimensions(int minCols, int maxCols, int minRows, int maxRows) {
        encoder.setDimensions(maxCols, minCols, maxRows, minRows);
    }

    void setCharset(Charset charset) {
        encoder.setEncoding(charset);
    }

    void generateBarcodeLogic(String msg, int errorCorrectionLevel, boolean autoECI) throws WriterException {
        encoder.generateBarcodeLogic(msg, errorCorrectionLevel, autoECI);
    }

    BarcodeMatrix getBarcodeMatrix() {
        return encoder.getBarcodeMatrix();
    }
}
