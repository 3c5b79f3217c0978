// Stands in for ZXing's ITFWriter (com.google.zxing.oned.ITFWriter) under the release's protected name o.onQueryRefine:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.ITFWriter;
import java.util.Map;

public final class onQueryRefine implements getInteger {
    private final ITFWriter writer = new ITFWriter();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
