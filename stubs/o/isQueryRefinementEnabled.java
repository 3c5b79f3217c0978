// Stands in for ZXing's Code93Writer (com.google.zxing.oned.Code93Writer) under the release's protected name o.isQueryRefinementEnabled:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.Code93Writer;
import java.util.Map;

public final class isQueryRefinementEnabled implements getInteger {
    private final Code93Writer writer = new Code93Writer();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
