// Stands in for ZXing's PDF417Writer (com.google.zxing.pdf417.PDF417Writer) under the release's protected name o.doAfterTextChanged:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.pdf417.PDF417Writer;
import java.util.Map;

public final class doAfterTextChanged implements getInteger {
    private final PDF417Writer writer = new PDF417Writer();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
