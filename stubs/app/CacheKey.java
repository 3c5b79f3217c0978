// Thin class: ZXing's BarcodeFormat (com.google.zxing.BarcodeFormat, an enum: holds one, one instance per format)
// under the release's name app.CacheKey, for app.Envelope (zxing-android-embedded's BarcodeResult).
package app;

import com.google.zxing.BarcodeFormat;
import java.util.EnumMap;
import java.util.Map;

public final class CacheKey {
    private static final Map<BarcodeFormat, CacheKey> KEYS = new EnumMap<>(BarcodeFormat.class);

    static {
        for (BarcodeFormat format : BarcodeFormat.values()) {
            KEYS.put(format, new CacheKey(format));
        }
    }

    final BarcodeFormat format;

    private CacheKey(BarcodeFormat format) {
        this.format = format;
    }

    static CacheKey of(BarcodeFormat format) {
        return format == null ? null : KEYS.get(format);
    }
}
