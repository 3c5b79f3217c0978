// Thin class: ZXing's Reader (com.google.zxing.Reader) under the protected name o.BarcodeReader, for
// o.SelectedBarcodeReader (DataMatrixReader).
package o;

import com.google.zxing.Reader;

public interface BarcodeReader extends Reader {
}
