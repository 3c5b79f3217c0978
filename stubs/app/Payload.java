// Stands in for ZXing's Result (com.google.zxing.Result, served; final) under the release's name app.Payload,
// for app.Envelope (zxing-android-embedded's BarcodeResult): holds the real one; getName, getBytes, getCacheKey and
// getAttributes hand on to getText, getRawBytes, getBarcodeFormat and getResultMetadata.
package app;

import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Payload {
    private final Result result;

    public Payload(Result result) {
        this.result = result;
    }

    public String getName() {
        return result.getText();
    }

    public byte[] getBytes() {
        return result.getRawBytes();
    }

    public CacheKey getCacheKey() {
        return CacheKey.of(result.getBarcodeFormat());
    }

    public Map<AttributeKey, Object> getAttributes() {
        Map<ResultMetadataType, Object> metadata = result.getResultMetadata();
        if (metadata == null) {
            return null;
        }
        Map<AttributeKey, Object> attributes = new LinkedHashMap<>();
        for (Map.Entry<ResultMetadataType, Object> entry : metadata.entrySet()) {
            attributes.put(AttributeKey.of(entry.getKey()), entry.getValue());
        }
        return attributes;
    }
}
