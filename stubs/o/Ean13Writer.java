// Stands in for ZXing's EAN13Writer (com.google.zxing.oned.EAN13Writer: holds one) under the release's name
// o.Ean13Writer, an o.CodeWriter that hands encode on to the served writer with the format and hints under ZXing's
// own names.
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.oned.EAN13Writer;

import java.util.EnumMap;
import java.util.Map;

public final class Ean13Writer implements CodeWriter {
    private final EAN13Writer writer = new EAN13Writer();

    @Override
    public BitGrid encode(String contents, CodeFormat format, int width, int height, Map<EncodeOption, ?> hints) {
        Map<EncodeHintType, Object> served = null;
        if (hints != null) {
            served = new EnumMap<>(EncodeHintType.class);
            for (Map.Entry<EncodeOption, ?> hint : hints.entrySet()) {
                served.put(EncodeHintType.valueOf(hint.getKey().name()), hint.getValue());
            }
        }
        return new BitGrid(writer.encode(contents, BarcodeFormat.valueOf(format.name()), width, height, served));
    }
}
