/*
 * Runs a camera screen for photographing receipts. It checks that the device has a camera and asks
 * for the camera permission. It then starts a camera presenter on the preview view and captures
 * photos into one file under the app's internal files directory. Every scan state that the view
 * model publishes is applied in full: torch icon and flash, the loading and failure dialogs, then
 * one action (capture, preview with detected points, hand-off to the receipt form, or an error
 * with a permission retry). User taps only call the view model, which answers with the next state.
 * The presenter, photo URI and both dialogs are created on first need and checked before use, and
 * the photo file is deleted in onDestroy.
 */
package o;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.net.UriKt;
import androidx.core.os.BundleKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.ReceiptAnalytics;
import app.ReceiptImageProcessor;
import common.EventTracker;

import pl.ixvenia.datasource.model.response.loyaltycard.Receipt;
import pl.ixvenia.datasource.model.response.loyaltycard.ReceiptUploadValidationOutput;

/**
 * Meant to be built through Companion.newInstance, which puts the card and program ids into the
 * arguments that the lazy fields read back.
 */
public final class ReceiptScannerFragment extends BaseFragment {

    /**
     * Static holder for newInstance, reachable from Java as ReceiptScannerFragment.Companion.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Requested with request code 1, the same code onRequestPermissionsResult checks for.
     */
    private static final String[] CAMERA_PERMISSION = {
                Manifest.permission.CAMERA
            };

    /**
     * Resolved on the first getViewModel call with this fragment as owner and no qualifier or
     * factory producer; SYNCHRONIZED mode ensures concurrent first calls share one instance.
     */
    private final Lazy viewModelLazy =
            LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED,
                    new ReceiptScannerViewModelInitializer(this,
                            null, null));

    /**
     * Read from the arguments under "EXTRA_CARD_ID" on first access; yields null when there are no
     * arguments or the key is missing.
     */
    private final Lazy cardIdLazy = LazyKt.lazy(new CardIdArgument());

    private final Lazy programIdLazy = LazyKt.lazy(new ProgramIdArgument());

    /**
     * capturePhoto adds a file only while photoUri is null, so this list gets at most one entry
     * per fragment instance; onDestroy deletes what it holds.
     */
    private final List<File> savedFiles = new ArrayList<>();

    /**
     * Set on the first capture and kept, so every later capture, preview and upload in this
     * instance uses the same file.
     */
    private Uri photoUri;
    /**
     * Stays null until startCamera runs; setCaptureEnabled, setFlashlightOn, onResume and onPause
     * test it and skip camera calls while it is null.
     */
    private Presenter cameraController;
    /**
     * Built lazily by createLoadingDialog the first time a loading state arrives.
     */
    private AlertDialog loadingDialog;
    private AlertDialog failDialog;

    public ReceiptScannerFragment() {
        super(null, null, pl.ixvenia.prd.R.layout.fragment_receipt_scanner, 3, null);
    }

    /**
     * Static accessors let the inner classes and lambdas reach private members; getViewModel here
     * triggers the lazy lookup like the private one.
     */
    public static final ReceiptImageProcessor getViewModel(ReceiptScannerFragment impl) {
        return impl.getViewModel();
    }

    public static final void startCamera(ReceiptScannerFragment impl) {
        impl.startCamera();
    }

    public static final Uri getPhotoUri(ReceiptScannerFragment impl) {
        return impl.photoUri;
    }

    private ReceiptImageProcessor getViewModel() {
        return (ReceiptImageProcessor) viewModelLazy.getValue();
    }

    private String getCardId() {
        return (String) cardIdLazy.getValue();
    }

    private String getProgramId() {
        return (String) programIdLazy.getValue();
    }

    /**
     * The permission and camera check runs before the card id is set and before observation
     * starts, so the first state is applied after the permission request has been made.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "");
        super.onViewCreated(view, savedInstanceState);
        checkCameraAvailable();
        // The card id may be null here if the fragment was not created through newInstance.
        getViewModel().setCardId(getCardId());
        observeScanState();
    }

    @Override
    public ToolbarConfiguration getToolbarConfiguration() {
        return BaseFragment.simpleToolbarConfiguration$default(this,
                pl.ixvenia.prd.R.string.receipt_scanner_title, null,
                2, null);
    }

    private void observeScanState() {
        ReceiptScannerFragment impl = this;
        // Bound to the view lifecycle, so states stop arriving when the view is destroyed and the
        // lambda never touches a missing view hierarchy between view teardown and recreation.
        getViewModel().getScanState().observe(getViewLifecycleOwner(), (state) -> {
            handleScanState(impl, state);
            return;
        });
    }

    /**
     * Applies one state in full, in a fixed order: torch, then dialogs, then the action. For
     * example, a FAIL_DIALOG state carrying result R dismisses the loading dialog, shows a failure
     * dialog whose submit button is bound to R, hides the preview image and re-enables capture.
     */
    private static void handleScanState(ReceiptScannerFragment impl, ReceiptScannerState overlaps) {
        Intrinsics.checkNotNullParameter(impl, "");

        impl.setFlashlightOn(overlaps.isTorchEnable());

        DialogState match = overlaps.getDialogState();
        switch (match) {
            case NONE:
                impl.toggleLoadingDialog(false);
                impl.toggleFailDialog(false, null);
                // NONE restarts the presenter and resets the action button to the shutter,
                // returning the screen to live capture.
                impl.setCaptureEnabled(true);
                break;
            case PROGRESS_DIALOG:
                impl.toggleLoadingDialog(true);
                break;
            case FAIL_DIALOG:
                impl.toggleFailDialog(true, overlaps.getResult());
                break;
        }

        // The action is handled after the dialogs, so a Scan action opens the form and finishes
        // the activity even if a dialog was just shown.
        ReceiptAction address = overlaps.getAction();
        if (address instanceof ReceiptAction.Capture) {
            impl.capturePhoto();
        } else if (address instanceof ReceiptAction.Scan) {
            impl.submitReceipt(overlaps.getResult());
        } else if (address instanceof ReceiptAction.Preview) {
            impl.showPreview(((ReceiptAction.Preview) overlaps.getAction()).getPoints());
        } else if (address instanceof ReceiptAction.Failure) {
            // The error's retry listener re-checks the permission rather than retrying the scan
            // directly.
            impl.showError(((ReceiptAction.Failure) overlaps.getAction()).getError(),
                    view -> requestCameraPermission(impl, view));
        }

    }

    /**
     * Does nothing unless the camera permission is now granted; when it is, the scan is restarted
     * and the camera availability and permission flow run again.
     */
    private static void requestCameraPermission(ReceiptScannerFragment impl, View
            view) {
        Intrinsics.checkNotNullParameter(impl, "");
        if (FragmentPermissions.hasPermission(impl, Manifest.permission.CAMERA)) {
            impl.getViewModel().restartScan();
            impl.checkCameraAvailable();
        }
    }

    private void checkCameraAvailable() {
        // With no camera of any kind the host activity is finished; otherwise the permission is
        // requested with StartCameraAction as the callback, which calls startCamera.
        if (requireActivity().getPackageManager().hasSystemFeature("android.hardware.camera.any")) {
            FragmentPermissions.requestPermissions(this, CAMERA_PERMISSION, 1, new StartCameraAction());
        } else {
            requireActivity().finish();
        }
    }

    /**
     * Shows the camera controls first, then builds a presenter for the camera_preview view with
     * flash off and stores it. Start is called both in the build chain and on the stored
     * presenter.
     */
    private void startCamera() {
        showCameraControls();

        Presenter.Companion cameraCompanion = Presenter.Companion;
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "");
        Factory builder = cameraCompanion.create(context);

        View view = getView();
        View view1 = null;
        if (view == null) {
            view1 = null;
        } else {
            view1 = view.findViewById(R.id.camera_preview);
        }
        // Throws when the fragment has no view, since findViewById was never reached.
        Intrinsics.checkNotNullExpressionValue(view1, "");
        Presenter camera = builder.create((CameraView) view1)
                .setFlash(false)
                .start();
        cameraController = camera;
        if (camera == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            camera = null;
        }
        camera.start();
    }

    /**
     * Hides the shutter so it cannot be pressed again mid-capture, makes sure the photo file and
     * URI exist, then asks the presenter's camera for a picture and sends the result to
     * PhotoCapturedListener.
     */
    private void capturePhoto() {
        View view = getView();
        ViewVisibility.hide(view == null ? null : view.findViewById(R.id.action_button));

        if (photoUri == null) {
            File file = createPhotoFile();
            savedFiles.add(file);
            Uri uri = Uri.fromFile(file);
            Intrinsics.checkNotNullExpressionValue(uri, "");
            photoUri = uri;
        }

        Presenter cameraController = this.cameraController;
        if (cameraController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            cameraController = null;
        }

        Presenter context = cameraController;
        PhotoCapturedListener callbackProxy = new PhotoCapturedListener();
        CameraUtils.takePicture$default(context.getCamera(), null, 1, null).subscribe(callbackProxy);
    }

    /**
     * Decodes the saved photo from photoUri through the content resolver, then shows it with the
     * detected corner points and turns the action button into a send button. Glide caching is
     * skipped in memory and on disk, so each preview shows the bitmap just decoded.
     */
    private void showPreview(List<? extends PointF> list) {
        try {
            ContentResolver contentResolver = requireContext().getContentResolver();
            Uri uri = photoUri;
            View view = null;
            if (uri == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                uri = null;
            }

            Bitmap bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);

            RequestBuilder bitmap1 = Glide.with(requireContext())
                    .load(bitmap)
                    .dontAnimate()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.NONE);

            View view1 = getView();
            bitmap1.into(((ImageView) (view1 == null ? null : view1.findViewById(R.id.receipt_preview))));

            View view2 = getView();
            ((ScanOverlayView) (view2 == null ? null : view2.findViewById(R.id.receipt_preview))).setPoints(list);

            View view3 = getView();
            // Hiding the live preview leaves only the still image and the send button on screen.
            ViewVisibility.hide(view3 == null ? null : view3.findViewById(R.id.camera_preview));

            View view4 = getView();
            ViewVisibility.show(view4 == null ? null : view4.findViewById(R.id.action_button));

            View view5 = getView();
            View view6 = view5 == null ? null : view5.findViewById(R.id.action_button);
            Button callbackProxy = (Button) view6;
            callbackProxy.setText(getString(pl.ixvenia.prd.R.string.send));

            View view7 = getView();
            if (view7 != null) {
                view = view7.findViewById(R.id.action_button);
            }

            ReceiptScannerFragment impl = this;
            ((Button) view).setOnClickListener(view8 -> sendReceipt(impl,  bitmap, list, view8));
            ((ToolbarHandler) requireActivity()).setActionButtonVisible(false);
        } catch (Throwable e) {
            // Any failure, including an IOException from getBitmap, is rethrown unchecked without
            // being wrapped.
            throw sneakyThrow(e);
        }
    }

    /**
     * Hands the bitmap, the points and the photo file to the view model's sendPhoto. UriKt.toFile
     * accepts only file-scheme URIs, which holds because photoUri comes from Uri.fromFile.
     */
    private static void sendReceipt(ReceiptScannerFragment impl, Bitmap bitmap, List list, View view) {
        ReceiptImageProcessor framework;
        Intrinsics.checkNotNullParameter(impl, "");
        Intrinsics.checkNotNullParameter(list, "");
        framework = impl.getViewModel();
        Intrinsics.checkNotNullExpressionValue(bitmap, "");

        Uri uri = impl.photoUri;
        if (uri == null) {
            Intrinsics.throwUninitializedPropertyAccessException("");
            uri = null;
        }

        framework.sendPhoto(bitmap, list,
                UriKt.toFile(uri));
    }

    /**
     * Showing first dismisses the failure dialog so at most one dialog is visible, then builds the
     * loading dialog if needed, shows it and stops capture. Hiding only dismisses a dialog that
     * exists and is showing; it does not re-enable capture, which the NONE state does.
     */
    private void toggleLoadingDialog(boolean z) {
        AlertDialog dialog = null;
        if (z) {
            // The hide branch of toggleFailDialog never calls back here, so the two toggles cannot
            // recurse into each other.
            toggleFailDialog(false, null);
            if (loadingDialog == null) {
                createLoadingDialog();
            }
            AlertDialog dialog1 = loadingDialog;
            if (dialog1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                dialog = dialog1;
            }
            dialog.show();
            setCaptureEnabled(false);
        } else {
            Dialog dialog1 = loadingDialog;
            if (dialog1 != null) {
                if (dialog1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    dialog1 = null;
                }
                if (                        dialog1.isShowing()) {
                    AlertDialog dialog2 = loadingDialog;
                    if (dialog2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        dialog = dialog2;
                    }
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Showing dismisses the loading dialog, hides the still preview and re-enables capture behind
     * the dialog. Hiding mirrors toggleLoadingDialog and only dismisses a dialog that is showing.
     */
    private void toggleFailDialog(boolean z, ReceiptScanResult
            result) {
        AlertDialog dialog = null;
        if (z) {
            toggleLoadingDialog(false);
            // The dialog is rebuilt whenever it is not already showing, so its submit button is
            // bound to the current result. A call while it is showing just shows it again.
            if (failDialog == null || !failDialog.isShowing()) {
                createFailDialog(result);
            }
            Dialog failDialog = this.failDialog;
            if (failDialog == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                failDialog = null;
            }
            failDialog.show();
            View view1 = getView();

            ViewVisibility.hide(view1 == null ? null : view1.findViewById(R.id.receipt_preview));
            // Re-enabling restarts the presenter and resets the shutter, so the camera is live
            // again when the dialog closes.
            setCaptureEnabled(true);
        } else {
            Dialog failDialog = this.failDialog;
            if (failDialog != null) {
                if (failDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    failDialog = null;
                }
                if (failDialog.isShowing()) {
                    AlertDialog failDialog1 = this.failDialog;
                    if (failDialog1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                    } else {
                        dialog = failDialog1;
                    }
                    dialog.dismiss();
                }
            }
        }
    }

    /**
     * Starts the receipt form with the card id, program id, validation output, image id and
     * receipt, then finishes the host so Back does not return to the scanner. Null ids become "",
     * and with a null result the image id is "" and the receipt is null.
     */
    private void submitReceipt(ReceiptScanResult result) {
        Context context = requireContext();
        String str = getCardId();
        if (str == null) {
            str = "";
        }
        String str2 = getProgramId();
        if (str2 == null) {
            str2 = "";
        }

        ReceiptUploadValidationOutput output = getViewModel().getValidationOutput();
        String s3;
        if (result == null || (s3 = result.getImageId()) == null) {
            s3 = "";
        }
        Receipt receipt = result == null ? null : result.getReceipt();
        Intrinsics.checkNotNullExpressionValue(context, "");
        startActivity(ReceiptFormActivity.createResultIntent(context, str, output, s3, str2, receipt));
        requireActivity().finish();
    }

    /**
     * Starts or stops the presenter when one exists, and sets the action button's enabled state.
     */
    private void setCaptureEnabled(boolean z) {
        if (cameraController != null) {
            if (z) {
                Presenter context = cameraController;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    context = null;
                }
                context.start();
            } else {
                Presenter context1 = cameraController;
                if (context1 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    context1 = null;
                }
                context1.stop();
            }
        }
        View view = getView();
        ((Button) (view != null ? view.findViewById(R.id.action_button) : null)).setEnabled(z);
        // Runs for both true and false, so each call also resets the layout to the camera view
        // with the shutter label and listener.
        showCameraControls();
    }

    /**
     * Hides the permission screen, shows the camera container, preview and action button, and
     * binds the button to the shutter click with the shutter text. Any send listener set by
     * showPreview is replaced here.
     */
    private void showCameraControls() {
        View view = getView();

        ViewVisibility.hide(view == null ? null : view.findViewById(R.id.permission_view));
        View view2 = getView();

        ViewVisibility.show(view2 == null ? null : view2.findViewById(R.id.camera_container));
        View view3 = getView();

        ViewVisibility.show(view3 == null ? null : view3.findViewById(R.id.camera_preview));
        View view4 = getView();

        ViewVisibility.show(view4 == null ? null : view4.findViewById(R.id.action_button));

        View view5 = getView();
        View view6 = view5 == null ? null : view5.findViewById(R.id.action_button);

        ReceiptScannerFragment impl = this;
        ((Button) view6).setOnClickListener(callbackProxy -> onCaptureClick(impl, callbackProxy));

        View view7 = getView();
        ((Button) (view7 != null ? view7.findViewById(R.id.action_button) : null)).setText(getString(pl.ixvenia.prd.R.string.virtualization_photo_shutter_button));
    }

    /**
     * Only records the click and asks the view model to capture. The photo itself is taken in
     * capturePhoto, which runs when a state carrying the Capture action arrives.
     */
    private static void onCaptureClick(ReceiptScannerFragment impl, View view) {
        Intrinsics.checkNotNullParameter(impl, "");
        ReceiptAnalytics.trackShutterClick();
        impl.getViewModel().capture();
    }

    /**
     * Skipped until the presenter exists. Otherwise it updates the toolbar button and sets the
     * flash mode to torch or off to match the state.
     */
    private void setFlashlightOn(boolean z) {
        if (cameraController != null) {
            ((ToolbarHandler) requireActivity()).setActionButtonIcon(!z ? pl.ixvenia.prd.R.drawable.ic_flashlight_on : pl.ixvenia.prd.R.drawable.ic_flashlight_off);
            ((ToolbarHandler) requireActivity()).setActionButtonListener(new ToolbarState.ActionListener() {
                @Override
                public void onActionClick() {
                    ReceiptScannerFragment.getViewModel(ReceiptScannerFragment.this).toggleFlashlight();
                }
            });
            ((ToolbarHandler) requireActivity()).setActionButtonVisible(true);
            Presenter cameraController = this.cameraController;
            if (cameraController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                cameraController = null;
            }

            Presenter context = cameraController;
            Function1 flashModeSelector = z ? FlashSelectors.torch() : FlashSelectors.off();
            context.updateConfiguration(new CameraCallback(
                    flashModeSelector, null, null,
                    null, null, null, null,
                    null, null, null, 1022,
                    null));
        }
    }

    /**
     * Shows the permission screen (0 is View.VISIBLE) and removes the camera container (8 is
     * View.GONE), binding the settings button to open the app's system settings.
     */
    private void showPermissionDenied() {
        View view = getView();
        (view == null ? null : view.findViewById(R.id.permission_view)).setVisibility(0);
        View view3 = getView();
        ((RelativeLayout) (view3 == null ? null : view3.findViewById(R.id.camera_container))).setVisibility(8);
        View view4 = getView();
        View view5 = view4 == null ? null : view4.findViewById(R.id.settings_button);

        ReceiptScannerFragment impl = this;
        ((Button) view5).setOnClickListener(callbackProxy2 -> openAppSettings(impl,
                callbackProxy2));
    }

    /**
     * Opens the system app-details screen for this package through a "package" scheme URI, where
     * the user can grant the camera permission.
     */
    private static void openAppSettings(ReceiptScannerFragment impl, View
            view) {
        Intrinsics.checkNotNullParameter(impl, "");
        EventTracker.trackGoToSettingsClicked();

        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.setData(Uri.fromParts("package",
                impl.requireActivity().getPackageName(), null));
        impl.startActivity(intent);
    }

    /**
     * Only builds a path and never creates the file. The path is always images/receipt_temp.jpg
     * under internal storage, so repeated calls return the same file, and mkdirs is harmless when
     * the directory already exists.
     */
    private File createPhotoFile() {
        File dir = new File(requireActivity().getFilesDir(), "images");
        dir.mkdirs();

        File receiptTmp = new File(dir, "receipt_temp.jpg");

        return receiptTmp;
    }

    @SuppressLint({
            "InflateParams"
    })
    private void createLoadingDialog() {
        // Inflated without a parent, so the dialog supplies the layout parameters.
        LayoutInflater from = LayoutInflater.from(requireContext());
        View inflate = from.inflate(pl.ixvenia.prd.R.layout.dialog_receipt_scanner_loading,
                null);

        ReceiptScannerFragment impl = this;
        ((AppCompatTextView) inflate.findViewById(R.id.loading_cancel_button)).setOnClickListener(callbackProxy -> onLoadingCancelClick(impl,
                callbackProxy));

        // Not cancelable, so Back or an outside tap cannot close it; only the cancel button does,
        // by restarting the scan.
        AlertDialog dialog = createDialogBuilder()
                .setCancelable(false)
                .setView(inflate)
                .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "");
        loadingDialog = dialog;
    }

    private static void onLoadingCancelClick(ReceiptScannerFragment impl, View
            view) {
        Intrinsics.checkNotNullParameter(impl, "");
        ReceiptAnalytics.trackLoadingCancel();
        impl.getViewModel().restartScan();
    }

    @SuppressLint({
            "InflateParams"
    })
    private void createFailDialog(ReceiptScanResult result) {
        LayoutInflater from = LayoutInflater.from(requireContext());
        View inflate = from.inflate(pl.ixvenia.prd.R.layout.dialog_receipt_scanner_fail,
                null);

        ReceiptScannerFragment impl = this;
        ((AppCompatImageView) inflate.findViewById(R.id.fail_close_button)).setOnClickListener(callbackProxy -> onCloseErrorClick(impl, callbackProxy));

        ((AppCompatTextView) inflate.findViewById(R.id.fail_retry_button)).setOnClickListener(callbackProxy2 -> onRetryClick(impl, callbackProxy2));

        ((AppCompatTextView) inflate.findViewById(R.id.fail_submit_button)).setOnClickListener(callbackProxy3 -> onSubmitRetryClick(impl, result, callbackProxy3));

        AlertDialog dialog = createDialogBuilder()
                .setCancelable(false)
                .setView(inflate)
                .create();
        Intrinsics.checkNotNullExpressionValue(dialog, "");
        failDialog = dialog;
    }

    private static void onCloseErrorClick(ReceiptScannerFragment impl, View view) {
        Intrinsics.checkNotNullParameter(impl, "");
        impl.getViewModel().dismissError();
    }

    private static void onRetryClick(ReceiptScannerFragment impl, View view) {
        Intrinsics.checkNotNullParameter(impl, "");
        ReceiptAnalytics.trackRetry();
        impl.getViewModel().dismissError();
    }

    /**
     * Sends the failed result on to the form anyway, which finishes the scanner activity.
     */
    private static void onSubmitRetryClick(ReceiptScannerFragment impl, ReceiptScanResult result, View view) {
        Intrinsics.checkNotNullParameter(impl, "");
        ReceiptAnalytics.trackSubmit();
        impl.submitReceipt(result);
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] ss, int[] is) {
        Intrinsics.checkNotNullParameter(ss, "");

        Intrinsics.checkNotNullParameter(is, "");

        super.onRequestPermissionsResult(i, ss, is);
        if (i == 1) {
            if (FragmentPermissions.noneDenied(this, is)) {
                startCamera();
            } else if (!FragmentPermissions.shouldShowAnyRationale(this, ss)) {
                showPermissionDenied();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Presenter cameraController = this.cameraController;
        Presenter context = null;
        if (cameraController != null) {
            if (cameraController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                cameraController = null;
            }

            cameraController.start();
        } else if (ContextCompat.checkSelfPermission(requireContext(), "android.permission.CAMERA") == 0) {
            startCamera();
            Presenter cameraController1 = this.cameraController;
            if (cameraController1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
            } else {
                context = cameraController1;
            }

            context.start();
        }
    }

    @Override
    public void onPause() {
        Presenter cameraController = this.cameraController;
        if (cameraController != null) {
            if (cameraController == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                cameraController = null;
            }

            cameraController.stop();
        }
        toggleLoadingDialog(false);
        toggleFailDialog(false, null);
        super.onPause();
    }

    @Override
    public void onDestroy() {
        for (File obj : savedFiles) {
            if (obj.exists()) {
                obj.delete();
            }
        }
        super.onDestroy();
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        private Companion() {

        }

        /**
         * Both ids must be non-null. The keys must match those read by CardIdArgument and
         * ProgramIdArgument.
         */
        public final ReceiptScannerFragment newInstance(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "");
            Intrinsics.checkNotNullParameter(str2, "");

            ReceiptScannerFragment impl = new ReceiptScannerFragment();
            impl.setArguments(BundleKt.bundleOf(TuplesKt.to("EXTRA_CARD_ID", str), TuplesKt.to("EXTRA_PROGRAM_ID", str2)));

            return impl;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Supplier for cardIdLazy; it returns null when the fragment has no arguments.
     */
    final class CardIdArgument extends Lambda implements Function0 {
        public final String getCardId() {
            String cardId = null;
            Bundle arguments = ReceiptScannerFragment.this.getArguments();
            if (arguments == null) {
            } else {
                cardId = arguments.getString("EXTRA_CARD_ID");
            }

            return cardId;
        }

        CardIdArgument() {
            super(0);
        }

        @Override
        public Object invoke() {
            return getCardId();
        }
    }

    /**
     * Supplier for programIdLazy; it returns null when there are no arguments, and submitReceipt
     * turns that into "".
     */
    final class ProgramIdArgument extends Lambda implements Function0 {
        public final String getProgramId() {
            String programId = null;
            Bundle arguments = ReceiptScannerFragment.this.getArguments();
            if (arguments == null) {
            } else {
                programId = arguments.getString("EXTRA_PROGRAM_ID");
            }

            return programId;
        }
        ProgramIdArgument() {
            super(0);
        }
        @Override
        public Object invoke() {
            return getProgramId();
        }
    }

    /**
     * Permission callback that starts the camera and returns Unit to satisfy Function0.
     */
    final class StartCameraAction extends Lambda implements Function0 {
        public final void startCamera() {
            ReceiptScannerFragment.startCamera(ReceiptScannerFragment.this);
        }

        StartCameraAction() {
            super(0);
        }

        @Override
        public Object invoke() {
            startCamera();
            return Unit.INSTANCE;
        }
    }

    /**
     * Receives the captured image. It makes the receipt_preview view visible and hands the bitmap,
     * the photo file, the image rotation and the display metrics to processPhoto. A null result
     * throws at checkNotNull.
     */
    final class PhotoCapturedListener extends Lambda implements Function1 {
        public final void handleCapturedPhoto(ImageResult activity) {
            View view = ReceiptScannerFragment.this.getView();

            ((ScanOverlayView) (view == null ? null : view.findViewById(R.id.receipt_preview))).setVisibility(0);
            ReceiptImageProcessor framework = ReceiptScannerFragment.getViewModel(ReceiptScannerFragment.this);
            Intrinsics.checkNotNull(activity);
            Bitmap bitmap = activity.bitmap;
            Uri uri = ReceiptScannerFragment.getPhotoUri(ReceiptScannerFragment.this);
            if (uri == null) {
                Intrinsics.throwUninitializedPropertyAccessException("");
                uri = null;
            }
            Uri fileUri = uri;

            framework.processPhoto(bitmap, UriKt.toFile(fileUri), activity.rotation, FragmentPermissions.getDisplayMetrics(ReceiptScannerFragment.this));
        }

        PhotoCapturedListener() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            handleCapturedPhoto((ImageResult) obj);
            return Unit.INSTANCE;
        }
    }
}
