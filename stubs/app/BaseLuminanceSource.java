// Stands in for ZXing's LuminanceSource (com.google.zxing.LuminanceSource, served) under the release's name
// app.BaseLuminanceSource (the base of app.CroppedLuminanceSource, a copy of ZXing's PlanarYUVLuminanceSource).
package app;

public abstract class BaseLuminanceSource extends com.google.zxing.LuminanceSource {

    protected BaseLuminanceSource(int width, int height) {
        super(width, height);
    }
}
