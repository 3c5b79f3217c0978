// Stands in for ZXing's EAN13Writer (com.google.zxing.oned.EAN13Writer) under the release's protected name o.getSuggestionRowLayout:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.EAN13Writer;
import java.util.Map;

public final class getSuggestionRowLayout implements getInteger {
    private final EAN13Writer writer = new EAN13Writer();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
