// Stands in for ZXing's QRCodeWriter (com.google.zxing.qrcode.QRCodeWriter) under the release's protected name o.ShareActionProvider$ShareMenuItemOnMenuItemClickListener:
// o.FormatWriterSelector's writer for its format; hands on to the served writer it holds.
package o;

import com.google.zxing.WriterException;
import com.google.zxing.qrcode.QRCodeWriter;
import java.util.Map;

public final class ShareActionProvider$ShareMenuItemOnMenuItemClickListener implements getInteger {
    private final QRCodeWriter writer = new QRCodeWriter();

    @Override
    public getRight extraCallbackWithResult(String contents, generateCacheKey format, int width, int height,
            Map<ResourcesWrapper, ?> hints) throws WriterException {
        return getInteger.encode(writer, contents, format, width, height, hints);
    }
}
