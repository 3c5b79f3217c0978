// Stands in for ZXing's UPCEWriter (com.google.zxing.oned.UPCEWriter) under the release's protected name o.setOnQueryTextListener:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.oned.UPCEWriter;
import java.util.Map;

public final class setOnQueryTextListener implements getInteger {
    private final UPCEWriter writer = new UPCEWriter();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
