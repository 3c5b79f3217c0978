// Stands in for ZXing's DataMatrixWriter (com.google.zxing.datamatrix.DataMatrixWriter) under the release's protected name o.createIntentFromSuggestion:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.datamatrix.DataMatrixWriter;
import java.util.Map;

public final class createIntentFromSuggestion implements getInteger {
    private final DataMatrixWriter writer = new DataMatrixWriter();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
