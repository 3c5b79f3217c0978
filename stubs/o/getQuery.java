// Stands in for ZXing's Code128Writer (com.google.zxing.oned.Code128Writer) under the release's protected name o.getQuery:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.Code128Writer;
import java.util.Map;

public final class getQuery implements getInteger {
    private final Code128Writer writer = new Code128Writer();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
