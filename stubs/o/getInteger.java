// Stands in for ZXing's Writer (com.google.zxing.Writer) under the release's protected name o.getInteger:
// extraCallbackWithResult is encode, in the release's names for BarcodeFormat (o.generateCacheKey), EncodeHintType
// (o.ResourcesWrapper) and BitMatrix (o.getRight); encode hands a call on to a served writer.
package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import java.util.EnumMap;
import java.util.Map;

public interface getInteger {
    /** encode */
    getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException;

    static getRight encode(Writer writer, String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        Map<EncodeHintType, Object> served = new EnumMap<>(EncodeHintType.class);
        if (hints != null) {
            for (Map.Entry<ResourcesWrapper, ?> hint : hints.entrySet()) {
                served.put(hint.getKey().type, hint.getValue());
            }
        }
        return new getRight(writer.encode(contents, BarcodeFormat.valueOf(format.name()), width, height, served));
    }
}
