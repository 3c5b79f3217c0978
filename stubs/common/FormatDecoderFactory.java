// Stands in for zxing-android-embedded's DefaultDecoderFactory (not served) under the name that
// BarcodeScannerActivity gives it: the barcode formats that a ScannerView's decoder looks for.
package common;

import com.google.zxing.BarcodeFormat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FormatDecoderFactory {
    final List<BarcodeFormat> formats;

    public FormatDecoderFactory(Collection<BarcodeFormat> formats) {
        this.formats = new ArrayList<>(formats);
    }
}
