// Thin class: zxing-android-embedded's SourceData (com.journeyapps.barcodescanner.SourceData, served 4.3.0) under the
// release's name app.Converter, for app.Envelope (its BarcodeResult): renderBitmap is getBitmap(Rect, int), convert is
// translateResultPoint. The points stand for ZXing's ResultPoint, but app.Marker is in the build as a member-less tag
// interface (another class under that name), so a converted point is a Converter.Point (a ResultPoint and a Marker).
package app;

import android.graphics.Bitmap;
import android.graphics.Rect;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.SourceData;

public class Converter extends SourceData {
    public Converter(byte[] data, int dataWidth, int dataHeight, int imageFormat, int rotation) {
        super(data, dataWidth, dataHeight, imageFormat, rotation);
    }

    public Bitmap renderBitmap(Rect cropRect, int scaleFactor) {
        return getBitmap(cropRect, scaleFactor);
    }

    public Marker convert(Marker point) {
        ResultPoint translated = translateResultPoint((ResultPoint) point);
        return translated == null ? null : new Point(translated.getX(), translated.getY());
    }

    /** ZXing's ResultPoint as an app.Marker. */
    public static class Point extends ResultPoint implements Marker {
        public Point(float x, float y) {
            super(x, y);
        }
    }
}
