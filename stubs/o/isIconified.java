// Stands in for ZXing's Code39Writer (com.google.zxing.oned.Code39Writer) under the release's protected name o.isIconified:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.Code39Writer;
import java.util.Map;

public final class isIconified implements getInteger {
    private final Code39Writer writer = new Code39Writer();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
