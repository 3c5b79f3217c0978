// Stands in for ZXing's EAN8Writer (com.google.zxing.oned.EAN8Writer) under the release's protected name o.onCloseClicked:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.EAN8Writer;
import java.util.Map;

public final class onCloseClicked implements getInteger {
    private final EAN8Writer writer = new EAN8Writer();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
