// zxing-android-embedded's DefaultDecoderFactory (com.journeyapps:zxing-android-embedded 4.3.0, served) under the
// name that BarcodeScannerActivity gives it: a ScannerView's decoders look for the given barcode formats.
package common;

import com.google.zxing.BarcodeFormat;

import java.util.Collection;

public class FormatDecoderFactory extends com.journeyapps.barcodescanner.DefaultDecoderFactory {
    public FormatDecoderFactory(Collection<BarcodeFormat> formats) {
        super(formats);
    }
}
