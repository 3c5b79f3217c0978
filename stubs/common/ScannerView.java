// Stands in for zxing-android-embedded's BarcodeView (not served) under the release's protected name common.ScannerView.
// The camera is a device: this view shows no preview; it decodes the frames handed in (onFrame) with ZXing and
// keeps the torch, focus and callback settings that the app's code gives it.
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
     * one in): while previewing, ZXing decodes it (in the decoder factory's formats) and a code found goes to the callback.
     */
    public void onFrame(int[] argb, int width, int height) {
        if (!previewing || scanCallback == null) {
            return;
        }
        com.google.zxing.BinaryBitmap bitmap = new com.google.zxing.BinaryBitmap(new com.google.zxing.common.HybridBinarizer(
                new com.google.zxing.RGBLuminanceSource(width, height, argb)));
        try {
            java.util.Map<com.google.zxing.DecodeHintType, Object> hints = new java.util.EnumMap<>(com.google.zxing.DecodeHintType.class);
            if (decoderFactory != null) {
                hints.put(com.google.zxing.DecodeHintType.POSSIBLE_FORMATS, decoderFactory.formats);
            }
            scanCallback.onScanResult(new ScanResult(new com.google.zxing.MultiFormatReader().decode(bitmap, hints)));
        } catch (com.google.zxing.NotFoundException e) {
            // no code in this frame: the camera goes on to the next
        }
    }
}
