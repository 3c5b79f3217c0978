// Stands in for ZXing's AztecWriter (com.google.zxing.aztec.AztecWriter) under the release's protected name o.getMovie:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import java.util.Map;

public final class getMovie implements getInteger {
    private final AztecWriter writer = new AztecWriter();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
