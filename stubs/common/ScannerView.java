// Stands in for zxing-android-embedded's BarcodeView (not served) under the release's protected name common.ScannerView.
// The camera is a device: this view shows no preview and decodes nothing; it keeps the torch, focus
// and callback settings that the app's code gives it.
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
}
