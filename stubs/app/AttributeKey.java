// Thin class: ZXing's ResultMetadataType (com.google.zxing.ResultMetadataType, an enum: holds one, one instance per
// type) under the release's name app.AttributeKey, for app.Envelope (zxing-android-embedded's BarcodeResult).
package app;

import com.google.zxing.ResultMetadataType;
import java.util.EnumMap;
import java.util.Map;

public final class AttributeKey {
    private static final Map<ResultMetadataType, AttributeKey> KEYS = new EnumMap<>(ResultMetadataType.class);

    static {
        for (ResultMetadataType type : ResultMetadataType.values()) {
            KEYS.put(type, new AttributeKey(type));
        }
    }

    final ResultMetadataType type;

    private AttributeKey(ResultMetadataType type) {
        this.type = type;
    }

    static AttributeKey of(ResultMetadataType type) {
        return type == null ? null : KEYS.get(type);
    }
}
