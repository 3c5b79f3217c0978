// Stands in for ZXing's CodaBarWriter (com.google.zxing.oned.CodaBarWriter) under the release's protected name o.getMaxWidth:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.CodaBarWriter;
import java.util.Map;

public final class getMaxWidth implements getInteger {
    private final CodaBarWriter writer = new CodaBarWriter();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
