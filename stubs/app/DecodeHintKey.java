// Thin class: ZXing's DecodeHintType (com.google.zxing.DecodeHintType, an enum: holds one, one instance per type) under
// the release's name app.DecodeHintKey, for app.UpcEanMultiReader; hint maps go both ways (POSSIBLE_FORMATS as
// app.BarcodeKind values on this side, BarcodeFormat on the served side).
package app;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class DecodeHintKey {
    private static final Map<DecodeHintType, DecodeHintKey> KEYS = new EnumMap<>(DecodeHintType.class);

    static {
        for (DecodeHintType type : DecodeHintType.values()) {
            KEYS.put(type, new DecodeHintKey(type));
        }
    }

    public static final DecodeHintKey POSSIBLE_FORMATS = KEYS.get(DecodeHintType.POSSIBLE_FORMATS);

    final DecodeHintType type;

    private DecodeHintKey(DecodeHintType type) {
        this.type = type;
    }

    static Map<DecodeHintKey, Object> fromHints(Map<DecodeHintType, ?> hints) {
        if (hints == null) {
            return null;
        }
        Map<DecodeHintKey, Object> keys = new HashMap<>();
        for (Map.Entry<DecodeHintType, ?> entry : hints.entrySet()) {
            Object value = entry.getValue();
            // ZXing itself reads POSSIBLE_FORMATS as BarcodeFormat values; here each one becomes a
            // BarcodeKind in a new list, and a value that is not a Collection passes through
            // unchanged.
            if (entry.getKey() == DecodeHintType.POSSIBLE_FORMATS && value instanceof Collection) {
                Collection<BarcodeKind> kinds = new ArrayList<>();
                for (Object format : (Collection<?>) value) {
                    kinds.add(format instanceof BarcodeFormat ? BarcodeKind.of((BarcodeFormat) format) : (BarcodeKind) format);
                }
                value = kinds;
            }
            keys.put(KEYS.get(entry.getKey()), value);
        }
        return keys;
    }

    static Map<DecodeHintType, Object> toHints(Map<DecodeHintKey, ?> keys) {
        if (keys == null) {
            return null;
        }
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        for (Map.Entry<DecodeHintKey, ?> entry : keys.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() == POSSIBLE_FORMATS && value instanceof Collection) {
                Collection<BarcodeFormat> formats = new ArrayList<>();
                for (Object kind : (Collection<?>) value) {
                    formats.add(kind instanceof BarcodeKind ? ((BarcodeKind) kind).format : (BarcodeFormat) kind);
                }
                value = formats;
            }
            hints.put(entry.getKey().type, value);
        }
        return hints;
    }
}
