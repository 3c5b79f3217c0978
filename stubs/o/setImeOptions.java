// Stands in for ZXing's UPCAWriter (com.google.zxing.oned.UPCAWriter) under the release's protected name o.setImeOptions:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.UPCAWriter;
import java.util.Map;

public final class setImeOptions implements getInteger {
    private final UPCAWriter writer = new UPCAWriter();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
