// Stands in for zxing-android-embedded's BarcodeView under the release's protected name common.ScannerView. The
// library is served (4.3.0), but its view opens the device's camera: this view shows no preview; it decodes the
// frames handed in (onFrame) with the library's decoder and keeps the torch, focus and callback settings.
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ScannerView extends FrameLayout {
    private final FocusSettings focusSettings = new FocusSettings();
    private ScanCallback scanCallback;
    private boolean torchOn;
    private boolean previewing;
    private FormatDecoderFactory decoderFactory;

    public ScannerView(Context context) {
        super(context);
    }

    public ScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTorch(boolean on) {
        this.torchOn = on;
    }

    public void resume() {
        this.previewing = true;
    }

    public void pause() {
        this.previewing = false;
    }

    public FocusSettings getFocusSettings() {
        return focusSettings;
    }

    public void setScanCallback(ScanCallback callback) {
        this.scanCallback = callback;
    }

    /** getCameraSettings: the camera's focus settings. */
    public FocusSettings getCameraSettings() {
        return focusSettings;
    }

    /** decodeContinuous: every decoded code goes to the callback until scanning stops. */
    public void decodeContinuous(ScanCallback callback) {
        setScanCallback(callback);
    }

    /** setDecoderFactory: the formats that the decoder looks for. */
    public void setDecoderFactory(FormatDecoderFactory decoderFactory) {
        this.decoderFactory = decoderFactory;
    }

    public void stopScanning() {
        this.scanCallback = null;
    }

    /**
     * A frame of the camera's preview (ARGB pixels; the device gives them, here a test or the start hands
     * one in): while previewing, the decoder factory's decoder (the library's, over ZXing) decodes it and a code
     * found goes to the callback.
     */
    public void onFrame(int[] argb, int width, int height) {
        if (!previewing || scanCallback == null) {
            return;
        }
        com.journeyapps.barcodescanner.DecoderFactory factory = decoderFactory != null
                ? decoderFactory : new com.journeyapps.barcodescanner.DefaultDecoderFactory();
        com.google.zxing.Result result = factory.createDecoder(new java.util.HashMap<>())
                .decode(new com.google.zxing.RGBLuminanceSource(width, height, argb));
        if (result != null) {
            scanCallback.onScanResult(new ScanResult(result));
        }
        // no code in this frame: the camera goes on to the next
    }
}
