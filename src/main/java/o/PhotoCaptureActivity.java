/*
 * Screen that shows a camera preview under a card overlay and takes a picture when the capture
 * button is pressed. It passes the bitmap, its rotation and the overlay's geometry to
 * ImageProcessingViewModel for cropping. It observes the model's result. On success it stores the
 * bitmap in a static field, sets result -1 (Activity.RESULT_OK) and finishes. Camera permission is
 * requested on first start, and a refusal shows a retry view that opens the app settings. The
 * presenter is created in showPreview and started or stopped around loading, resume and pause.
 * Intent extras written by Companion.createIntent are read back in onCreate, getConfiguration and
 * showPreview.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import pl.ixvenia.datasource.model.ResponseWrapper;
import pl.ixvenia.prd.R;

public class PhotoCaptureActivity extends BaseActivity {
    /**
     * Static, so it outlives this activity and is shared by all instances. It holds the last
     * successful crop, is cleared in onCreate and is read by callers through getSelfieBitmap.
     */
    private static Bitmap selfieBitmap;
    public static final PhotoCaptureActivity.Companion Companion = new PhotoCaptureActivity.Companion(null);
    /**
     * Request code for the camera permission, set to 1 in the constructor and matched in
     * onRequestPermissionsResult.
     */
    private final int cameraPermissionRequest;
    /**
     * Stays null until showPreview runs. Every use except the null-guarded ones in onResume and
     * onPause reports an uninitialized property if it is still unset.
     */
    private Presenter presenter;
    private ImageProcessingViewModel viewModel;
    private String headerParam;
    private String analyticsButton;

    /**
     * Observer of the view model's result, where a null wrapper or null status is ignored. Loading
     * stops the camera and disables capture. Success restarts the camera, stores the bitmap and
     * finishes with RESULT_OK. An error restarts the camera and re-enables capture so the user can
     * try again.
     */
    private static final void handleResponse(PhotoCaptureActivity activity, ResponseWrapper responseWrapper) {
        NullChecks.checkNotNullParameter(activity, "");
        ResponseWrapper.Status status = responseWrapper == null ? null : responseWrapper.getStatus();
        if (status != null) {
            // WhenMappings turns LOADING into 1, SUCCESS into 2 and ERROR into 3. Any other status
            // maps to 0 and matches no case.
            switch (PhotoCaptureActivity.WhenMappings.$SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status[status.ordinal()]) {
                case 1: {
                    Presenter presenter = activity.presenter;
                    if (presenter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("");
                        presenter = null;
                    }
                    presenter.stop();
                    ((Button) activity.findViewById(Res.id.captureButton)).setEnabled(false);
                    break;
                }
                case 2: {
                    Presenter presenter = activity.presenter;
                    if (presenter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("");
                        presenter = null;
                    }
                    presenter.start();
                    ((Button) activity.findViewById(Res.id.captureButton)).setEnabled(true);
                    // Stored before finish so that the caller can read the bitmap through
                    // getSelfieBitmap once it receives the result.
                    selfieBitmap = (Bitmap) responseWrapper.getData();
                    activity.setResult(-1);
                    activity.finish();
                    break;
                }
                case 3: {
                    Presenter presenter = activity.presenter;
                    if (presenter == null) {
                        NullChecks.throwUninitializedPropertyAccessException("");
                        presenter = null;
                    }
                    presenter.start();
                    ((Button) activity.findViewById(Res.id.captureButton)).setEnabled(true);
                    break;
                }
            }
        }
    }

    /**
     * Lets the local capture handler in onCaptureClick read the private viewModel field.
     */
    public static final ImageProcessingViewModel access$getViewModel$p(PhotoCaptureActivity $this) {
        return $this.viewModel;
    }

    /**
     * These two static accessors are the only path by which Companion reaches the private static
     * bitmap field.
     */
    public static final void access$setSelfieBitmap$cp(Bitmap bitmap) {
        PhotoCaptureActivity.selfieBitmap = bitmap;
    }

    public static final Bitmap access$getSelfieBitmap$cp() {
        return PhotoCaptureActivity.selfieBitmap;
    }

    /** Companion's members for Kotlin callers, which reach a Java class's Companion field only through these. */
    public static Bitmap getSelfieBitmap() {
        return Companion.getSelfieBitmap();
    }

    public static void setSelfieBitmap(Bitmap bitmap) {
        Companion.setSelfieBitmap(bitmap);
    }

    /**
     * Delegates to Companion.createIntent, which rejects a null context, title or headerParam.
     */
    public static Intent createIntent(Context context, String title, String headerParam, String analyticsScreen,
                                      String analyticsButton, boolean selfieType) {
        return Companion.createIntent(context, title, headerParam, analyticsScreen, analyticsButton, selfieType);
    }

    public PhotoCaptureActivity() {
        int i = 1;
        this.cameraPermissionRequest = i;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Selfie mode switches the overlay before any camera setup.
        if (getIntent().getBooleanExtra("arg_selfie_type", false)) {
            ((CardOverlayView) this.findViewById(Res.id.overlayView)).setupSelfieType();
        }
        String trackScreen = getIntent().getStringExtra("ANALYTICS_SCREEN");
        if (trackScreen != null) {
            Analytics.track(new EventBuilder(trackScreen).build(AnalyticsEvent.Type.VIEW));
        }
        ImageProcessingViewModel model = null;
        // Cleared here so that a bitmap from an earlier capture is never returned for this one.
        selfieBitmap = null;
        // finish() does not end onCreate, so the view model and observer below are still set up on
        // devices without a camera.
        if (this.hasCameraFeature()) {
            this.headerParam = getIntent().getStringExtra("HEADER_PARAM");
            this.analyticsButton = getIntent().getStringExtra("ANALYTICS_BUTTON");
            // 0 is PackageManager.PERMISSION_GRANTED. If permission is missing, the preview waits
            // for onRequestPermissionsResult.
            if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") != 0) {
                ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, this.cameraPermissionRequest);
            } else {
                this.showPreview();
            }
        } else {
            this.finish();
        }
        // Uses the inherited viewModelFactory and registers the observer with this activity as
        // lifecycle owner.
        ImageProcessingViewModel created = ViewModelProviders.of(this, this.viewModelFactory).get(ImageProcessingViewModel.class);
        this.viewModel = created;
        if (created == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
        } else {
            model = created;
        }
        PhotoCaptureActivity activity = this;
        model.getResult().observe(this, responseWrapper -> handleResponse(activity, responseWrapper));
    }

    @Override
    public ToolbarConfiguration getConfiguration() {
        // The toolbar title comes from the required arg_title extra and fails if it is absent.
        // Mask 2 leaves the second optional setting at its default.
        String title = this.getIntent().getStringExtra("arg_title");
        NullChecks.checkNotNull((Object) title);
        NullChecks.checkNotNullExpressionValue(title, "");
        return BaseActivity.simpleConfiguration$default(this, title, null, 2, null);
    }

    private final boolean hasCameraFeature() {
        return this.getPackageManager().hasSystemFeature("android.hardware.camera");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        NullChecks.checkNotNullParameter(permissions, "");
        NullChecks.checkNotNullParameter(grantResults, "");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked. An empty result array gives null, and that, a
        // denial or any other request code all fall through to the retry view.
        if (requestCode == this.cameraPermissionRequest) {
            Integer value = ArrayHelpers.getOrNull(grantResults, 0);
            if (value != null && value.intValue() == 0) {
                this.showPreview();
                Presenter presenter = this.presenter;
                if (presenter == null) {
                    NullChecks.throwUninitializedPropertyAccessException("");
                    presenter = null;
                }
                presenter.start();
                return;
            }
        }
        this.showRetryView();
    }

    /**
     * Visibility 0 is VISIBLE and 8 is GONE. Each call builds a new presenter with flash off and
     * replaces any earlier one.
     */
    private final void showPreview() {
        ((RelativeLayout) this.findViewById(Res.id.previewLayout)).setVisibility(0);
        this.findViewById(Res.id.noPermissionView).setVisibility(8);
        int cameraViewId = Res.id.cameraView;
        ((CameraView) this.findViewById(cameraViewId)).setVisibility(0);
        int captureButtonId = Res.id.captureButton;
        ((Button) this.findViewById(captureButtonId)).setVisibility(0);
        Factory factory = Presenter.Companion.create(this);
        CameraView cameraView = (CameraView) this.findViewById(cameraViewId);
        NullChecks.checkNotNullExpressionValue(cameraView, "");
        this.presenter = factory.create(cameraView).setFlash(false).start();
        if (this.getIntent().getBooleanExtra("arg_selfie_type", false)) {
            Presenter presenter = this.presenter;
            if (presenter == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                presenter = null;
            }
            // In selfie mode the camera gets the default configuration and a callback whose mask
            // 1023 sets all ten low bits, so each of the ten callback parameters takes its
            // default.
            presenter.configure(CameraConfig.defaults(), new CameraCallback(null, null, null, null, null, null, null,
                    null, null, null, 1023, null));
        }
        PhotoCaptureActivity activity = this;
        ((Button) this.findViewById(captureButtonId)).setOnClickListener(view -> onCaptureClick(activity, view));
        // The header text is replaced only when the HEADER_PARAM extra was supplied.
        String text = this.headerParam;
        if (text != null) {
            ((TextView) this.findViewById(Res.id.headerText)).setText(text);
        }
        ((CardOverlayView) this.findViewById(Res.id.overlayView))
                .addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                        onOverlayLayoutChange(activity, view, left, top, right, bottom, oldLeft, oldTop, oldRight,
                                oldBottom));
    }

    /**
     * Tracks the click when an analytics name was given. It disables the button so that only one
     * capture runs until the handler or handleResponse re-enables it, then subscribes the handler
     * to the picture request.
     */
    private static final void onCaptureClick(PhotoCaptureActivity activity, View view) {
        NullChecks.checkNotNullParameter(activity, "");
        String event = activity.analyticsButton;
        if (event != null) {
            Analytics.track(new EventBuilder(event).build(AnalyticsEvent.Type.CLICK));
        }
        ((Button) activity.findViewById(Res.id.captureButton)).setEnabled(false);
        Presenter presenter = activity.presenter;
        if (presenter == null) {
            NullChecks.throwUninitializedPropertyAccessException("");
            presenter = null;
        }
        // Hands the captured picture and the overlay geometry to the view model.
        final class CaptureResultHandler extends LambdaBase implements SingleArgFunction {
            @Override
            public Object invoke(Object result) {
                onImageResult((ImageResult) result);
                return UnitResult.INSTANCE;
            }

            public final void onImageResult(ImageResult imageResult) {
                // A null result re-enables the button at once. Otherwise the crop result later
                // reaches handleResponse through the observer set in onCreate.
                if (imageResult != null) {
                    PhotoCaptureActivity captureActivity = activity;
                    ImageProcessingViewModel model = PhotoCaptureActivity.access$getViewModel$p(captureActivity);
                    if (model == null) {
                        NullChecks.throwUninitializedPropertyAccessException("");
                        model = null;
                    }
                    Bitmap bitmap = imageResult.bitmap;
                    int rotation = imageResult.rotation;
                    int overlayViewId = Res.id.overlayView;
                    model.cropAndRotate(bitmap, rotation,
                            ((CardOverlayView) captureActivity.findViewById(overlayViewId)).getWidth(),
                            ((CardOverlayView) captureActivity.findViewById(overlayViewId)).getHeight(),
                            ((CardOverlayView) captureActivity.findViewById(overlayViewId)).getOverlayRect(),
                            ((CardOverlayView) captureActivity.findViewById(overlayViewId)).getMaskResource());
                } else {
                    ((Button) activity.findViewById(Res.id.captureButton)).setEnabled(true);
                }
            }

            CaptureResultHandler() {
                // 1 is the arity of the function this handler implements.
                super(1);
            }
        }
        // Mask 1 leaves the first optional picture setting at its default.
        CameraUtils.takePicture$default(presenter.getCamera(), null, 1, null).subscribe(new CaptureResultHandler());
    }

    /**
     * Sizes the header to the overlay rectangle's top edge, so it fills the space above the card
     * frame. A rect top of 240 gives a 240-pixel-tall header.
     */
    private static final void onOverlayLayoutChange(PhotoCaptureActivity activity, View view, int left, int top,
            int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        NullChecks.checkNotNullParameter(activity, "");
        int headerTextId = Res.id.headerText;
        ViewGroup.LayoutParams layoutParams = ((TextView) activity.findViewById(headerTextId)).getLayoutParams();
        layoutParams.height = ((CardOverlayView) activity.findViewById(Res.id.overlayView)).getOverlayRect().top;
        ((TextView) activity.findViewById(headerTextId)).setLayoutParams(layoutParams);
    }

    /**
     * Flushes pending tracked events before leaving for the app settings, where the permission can
     * be granted. On return, onResume finds it granted and builds the preview.
     */
    private static final void onRetryClick(PhotoCaptureActivity activity, View view) {
        NullChecks.checkNotNullParameter(activity, "");
        Tracker.flushEvents();
        AppUtils.openAppSettings(activity);
    }

    /**
     * Hides the preview, shows the no-permission view and wires the retry button.
     */
    private final void showRetryView() {
        this.findViewById(Res.id.noPermissionView).setVisibility(0);
        ((RelativeLayout) this.findViewById(Res.id.previewLayout)).setVisibility(8);
        PhotoCaptureActivity activity = this;
        ((Button) this.findViewById(Res.id.retryButton)).setOnClickListener(view -> onRetryClick(activity, view));
    }

    @Override
    public void onResume() {
        super.onResume();
        Presenter current = this.presenter;
        Presenter started = null;
        if (current != null) {
            if (current == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                current = null;
            }
            current.start();
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
            this.showPreview();
            Presenter created = this.presenter;
            if (created == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
            } else {
                started = created;
            }
            started.start();
        }
    }

    @Override
    public void onPause() {
        Presenter presenter = this.presenter;
        if (presenter != null) {
            if (presenter == null) {
                NullChecks.throwUninitializedPropertyAccessException("");
                presenter = null;
            }
            presenter.stop();
        }
        super.onPause();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_plastic_card_photo;
    }

    public static final class Companion {
        private Companion() {}

        public final Bitmap getSelfieBitmap() {
            return PhotoCaptureActivity.access$getSelfieBitmap$cp();
        }

        public final void setSelfieBitmap(Bitmap bitmap) {
            PhotoCaptureActivity.access$setSelfieBitmap$cp(bitmap);
        }

        // Replaces the parameters whose bits are set in mask by their default values.
        public static Intent createIntent$default(Companion companion, Context context, String title,
                String headerParam, String analyticsScreen, String analyticsButton, boolean selfieType, int mask,
                Object marker) {
            return companion.createIntent(context, title, headerParam, (mask & 8) != 0 ? null : analyticsScreen,
                    (mask & 0x10) != 0 ? null : analyticsButton, (mask & 0x20) != 0 ? false : selfieType);
        }

        public final Intent createIntent(Context context, String title, String headerParam, String analyticsScreen,
                String analyticsButton, boolean selfieType) {
            // Stores each argument under the extra key that onCreate, getConfiguration and
            // showPreview read back. Null analytics names are stored as null extras.
            NullChecks.checkNotNullParameter(context, "");
            NullChecks.checkNotNullParameter(title, "");
            NullChecks.checkNotNullParameter(headerParam, "");
            Intent intent = new Intent(context, PhotoCaptureActivity.class);
            intent.putExtra("arg_title", title);
            intent.putExtra("arg_selfie_type", selfieType);
            intent.putExtra("HEADER_PARAM", headerParam);
            intent.putExtra("ANALYTICS_SCREEN", analyticsScreen);
            intent.putExtra("ANALYTICS_BUTTON", analyticsButton);
            return intent;
        }

        public Companion(ConstructorMarker marker) {
            this();
        }
    }

    /**
     * Maps each status ordinal to a case number for the switch in handleResponse. Statuses left
     * unset stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status;

        static {
            int[] mapping = new int[ResponseWrapper.Status.values().length];
            mapping[ResponseWrapper.Status.LOADING.ordinal()] = 1;
            mapping[ResponseWrapper.Status.SUCCESS.ordinal()] = 2;
            mapping[ResponseWrapper.Status.ERROR.ordinal()] = 3;
            $SwitchMap$pl$goodie$datasource$model$ResponseWrapper$Status = mapping;
        }
    }
}
