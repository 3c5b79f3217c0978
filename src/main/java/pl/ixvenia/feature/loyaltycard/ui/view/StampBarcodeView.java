/*
 * Wraps a camera scanner in a layout that shows either the scanner or a prompt to grant camera
 * permission. It follows the host activity's lifecycle to pause and resume the camera. Setup only
 * happens when the context is an AppCompatActivity; with any other context nothing is inflated and
 * the bound view fields stay null. While scanning is enabled, each decoded code replaces the
 * pending result and fires a one-shot callback, and callers read it with getPendingResult and then
 * call clearScanner. Possible code points from each frame are passed to an optional listener, and
 * the torch state is mirrored locally.
 */
package pl.ixvenia.feature.loyaltycard.ui.view;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.List;

import common.EventTracker;
import o.AppUtils;
import o.ResultPointItem;
import o.ScanResultListener;
import o.ScannerCallbacks;
import common.PermissionTracker;
import common.ScanCallback;
import common.ScanPoint;
import common.ScanResult;
import common.ScannerView;

import pl.ixvenia.prd.R;

public class StampBarcodeView extends RelativeLayout implements LifecycleObserver {
    /**
     * Local mirror of the torch state; setTorch compares against it, so the scanner is only told
     * about real changes.
     */
    private boolean torchOn;

    @BindView
    ScannerView barcodeView;
    @BindView
    ViewGroup barcodeWithPermissionRl;
    @BindView
    ViewGroup barcodeWithoutPermissionRl;
    @BindView
    TextView infoTextView;

    /**
     * While null, torch changes are not reported to EventTracker.
     */
    private String screenCode;
    /**
     * Set only for an AppCompatActivity host; this view stops observing it on ON_DESTROY.
     */
    private Lifecycle lifecycle;
    private ScanResultListener scanListener;
    private ScannerCallbacks.ScanListener scanCallback;
    /**
     * Replaced on every decode while scanning is enabled and reset only by clearScanner.
     */
    private o.ScanResult pendingResult;

    public StampBarcodeView(Context context) {
        super(context);
        init();
    }

    public StampBarcodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StampBarcodeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Every step is skipped for a host that is not an AppCompatActivity, so the methods that use
     * the bound views need such a host.
     */
    private void init() {
        if (getContext() instanceof AppCompatActivity) {
            lifecycle = ((AppCompatActivity) getContext()).getLifecycle();
            lifecycle.addObserver(this);
            // Inflation must come before bind, because the binding looks up the child views by ID
            // inside this layout.
            RelativeLayout.inflate(getContext(), R.layout.stamp_barcode_view, this);
            ButterKnife.bind(this);
            infoTextView.setText(R.string.enable_camera_permission_code);
        }
    }

    public void toggleTorch() {
        setTorch(!torchOn);
    }

    /**
     * Does nothing when the state already matches. Example: torchOn false and setTorch(true) flips
     * it to true, turns the scanner torch on, and tracks "on" if a screen code is set.
     */
    public void setTorch(boolean newTorchOn) {
        if (newTorchOn != torchOn) {
            // Flipping gives newTorchOn here, because the two values differ.
            torchOn = !torchOn;
            barcodeView.setTorch(torchOn);

            if (screenCode != null) {
                EventTracker.trackTorch(screenCode, torchOn ? "on" : "off");
            }
        }
    }

    public int getFlashlightIcon() {
        return torchOn ? R.drawable.ic_flashlight_on : R.drawable.ic_flashlight_off;
    }

    /**
     * Checked on each call; the result is not cached, so a grant made in settings shows up on the
     * next check.
     */
    public boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Hides the scanner group and shows the permission prompt, the reverse of showPermission.
     */
    public void showNoPermission() {
        PermissionTracker.trackNoCameraPermission();
        barcodeWithPermissionRl.setVisibility(GONE);
        barcodeWithoutPermissionRl.setVisibility(VISIBLE);
    }

    public void showPermission() {
        barcodeWithPermissionRl.setVisibility(VISIBLE);
        barcodeWithoutPermissionRl.setVisibility(GONE);
    }

    /**
     * The binding wires this to the settings button through a SingleClickListener.
     */
    @OnClick
    public void onViewClicked() {
        EventTracker.trackGoToSettingsClicked();
        AppUtils.openAppSettings(getContext());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause() {
        barcodeView.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        barcodeView.resume();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy() {
        // Stops the lifecycle from keeping a reference to this view after the host is destroyed.
        lifecycle.removeObserver(this);
    }

    public void setAutoFocus(boolean autofocus) {
        barcodeView.getFocusSettings().setAutoFocusEnabled(autofocus);
    }

    public void stopScanning() {
        barcodeView.stopScanning();
    }

    public void addCallback(ScanCallback callback) {
        // Each call installs a new wrapper, and the wrapper calls the given callback without a
        // null check.
        barcodeView.setScanCallback(new CallbackWrapper(callback));
    }

    public void setScreenCode(String screenCode) {
        this.screenCode = screenCode;
    }

    /** Starts the camera preview (once the camera permission is held). */
    public void startPreview() {
        barcodeView.resume();
    }

    public void pausePreview() {
        barcodeView.pause();
    }

    /** The listener of the points of possible codes that the camera frame shows. */
    public void setScanListener(ScanResultListener listener) {
        this.scanListener = listener;
    }

    /** Told once of the next decoded code. */
    public void setScanCallback(ScannerCallbacks.ScanListener callback) {
        this.scanCallback = callback;
    }

    /**
     * While enabled, each decoded code becomes the pending result and the scan callback hears of
     * it once.
     */
    public void setScanningEnabled(boolean enabled) {
        // Disabling only stops the scanner; the pending result and both listeners are kept.
        if (!enabled) {
            stopScanning();
            return;
        }
        addCallback(new ScanCallback() {
            @Override
            public void onScanResult(ScanResult result) {
                pendingResult = new o.ScanResult(result);
                // The callback is read and cleared before it is called, so only the first decode
                // reaches it. A listener that registers a new callback inside onScanned keeps it.
                // With two decodes in a row, the first fires the callback and the second only
                // replaces pendingResult.
                ScannerCallbacks.ScanListener callback = scanCallback;
                scanCallback = null;
                if (callback != null) {
                    callback.onScanned();
                }
            }

            @Override
            public void onPossiblePoints(List<ScanPoint> possibleResults) {
                // Points are forwarded only while a listener is set, after conversion with
                // ResultPointItem.of.
                if (scanListener != null) {
                    scanListener.onPossibleResults(ResultPointItem.of(possibleResults));
                }
            }
        });
    }

    /** The last decoded code that is not handled yet, or null. */
    public o.ScanResult getPendingResult() {
        return pendingResult;
    }

    /** The pending code was handled. */
    public void clearScanner() {
        pendingResult = null;
    }

    public void showPermissionDenied() {
        showNoPermission();
    }

    // Forwards scanner callbacks to the given delegate.
    class CallbackWrapper implements ScanCallback {
        /**
         * Both scanner events are passed on unchanged to this delegate.
         */
        private ScanCallback delegate;

        CallbackWrapper(ScanCallback delegate) {
            this.delegate = delegate;
        }

        @Override
        public void onScanResult(ScanResult result) {
            delegate.onScanResult(result);
        }

        @Override
        public void onPossiblePoints(List<ScanPoint> possibleResults) {
            delegate.onPossiblePoints(possibleResults);
        }
    }
}
