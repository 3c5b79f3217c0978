/*
 * Drives one legacy android.hardware.Camera through a lazily created singleton controller that
 * owns a static Camera handle and an inner CameraSettings object. CameraSettings caches
 * Camera.Parameters, chooses modes, sizes and fps ranges from the device's supported lists (read
 * through reflection), and pushes them in one pass in applyParameters. That pass also attaches the
 * preview texture, starts any pending preview and notifies the settings listener on the main
 * thread. The public setters lock the controller, change a desired value in settings, and then
 * reapply. A capture starts in setSaveCallback. The JPEG bytes come back through takePicture, get
 * an EXIF orientation from the device and display rotation, and are written with EXIF on a new
 * background thread to the Uri the callback supplies. A preview runs only once a camera is open
 * and a preview texture is set, and stopPreview(true) releases the camera and drops its cached
 * parameters.
 */
package o;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.location.Location;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Display;
import android.view.Surface;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.List;

import ly.img.android.pesdk.utils.ThreadUtils;

/**
 * The CameraController is the CameraEngine and holds important parameters for the Camera.
 */
@SuppressWarnings("ConstantConditions")
@SuppressLint("NewApi")
public class CameraController {

    /**
     * Lazily created by getInstance under the class lock; every public entry point works on this
     * single object.
     */
    private static CameraController instance;
    /**
     * Computed once when the class is initialised; each later camera access is gated on it, so
     * with no camera every getCamera lookup is skipped and the settings getters return null.
     */
    private static final boolean HAS_CAMERA;

    /**
     * Returns true if the current Device does have a Camera.
     */
    @SuppressWarnings("deprecation")
    public static boolean hasCameraFeature() {
        // Uses the same class-level lock as getInstance.
        synchronized (CameraController.class) {
            // Above API 17 the check uses FEATURE_CAMERA_ANY, which also counts front-only
            // devices; older releases only know FEATURE_CAMERA, the back camera.
            return AppContext.getAppContext().getPackageManager().hasSystemFeature(
                    Build.VERSION.SDK_INT > 17 ? PackageManager.FEATURE_CAMERA_ANY : PackageManager.FEATURE_CAMERA);
        }
    }

    static {
        // Runs during class initialisation, so AppContext must already be able to hand out a
        // context the first time this class is touched.
        HAS_CAMERA = hasCameraFeature();
    }

    /**
     * Installed on the camera by applyParameters and removed again by stopPreview and captureImage
     * before a picture is taken.
     */
    public static Camera.PreviewCallback PREVIEW_CALLBACK = CameraController::onPreviewFrame;

    private SettingsListener settingsListener;
    /**
     * Read once in the constructor and only used to decide whether switching cameras is allowed.
     */
    private int cameraCount = 0;
    private int cameraOrientation = 0;
    /**
     * Display rotation in degrees (0, 90, 180 or 270), refreshed by applyParameters just before
     * the preview size is chosen so that new Resolutions get the current rotation.
     */
    private int displayRotation = 0;
    /**
     * Copy of the settings' chosen preview size, updated by updatePreviewSize and returned by
     * getPreviewSize; releaseCamera does not clear it.
     */
    private Resolution previewSize = null;

    private final CameraSettings settings;

    private CameraController() {
        super();
        // The camera count is taken once here, so the controller does not see a later change in
        // the number of cameras.
        cameraCount = Camera.getNumberOfCameras();
        settings = new CameraSettings();
    }

    @NonNull
    public static CameraController getInstance() {
        synchronized (CameraController.class) {
            if (instance == null) {
                instance = new CameraController();
            }

            return instance;
        }
    }

    /**
     * Posts to the main thread so listeners can touch views; the listener is checked again inside
     * run because it may be replaced or cleared between posting and running.
     */
    private void notifySettingsChanged() {
        if (settingsListener != null) {
            ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                @SuppressWarnings("ConstantConditions")
                @Override
                public void run() {
                    if (settingsListener != null) {
                        settingsListener.onSettingsChanged(getSettings());
                    }
                }
            });
        }
    }

    @NonNull
    public CameraSettings getSettings() {
        return settings;
    }

    /**
     * Only one listener is kept; setting a new one replaces the old, and null stops notifications.
     */
    public void setSettingsListener(SettingsListener settingsListener) {
        this.settingsListener = settingsListener;
    }

    public interface SettingsListener {
        /**
         * Is called if the camera settings changes.
         */
        void onSettingsChanged(@NonNull CameraSettings settings);
    }


    /**
     * Set by setPreviewTexture and cleared by stopPreview(true); startPreview only starts the
     * camera while this is non-null.
     */
    @Nullable
    private SurfaceTexture previewTexture;

    @NonNull
    public void setPreviewTexture(@NonNull SurfaceTexture surfaceTexture) {
        // Reapplying after storing the texture attaches it to an open camera and lets a preview
        // requested earlier, while no texture was set, start now.
        synchronized (this) {
            previewTexture = surfaceTexture;

            settings.applyParameters();
        }
    }

    /**
     * Set camera focus area
     */
    public void setFocusAreas(List<Camera.Area> focusAreas) {
        synchronized (this) {
            // Focus areas are only applied while a camera is open; otherwise the call does
            // nothing.
            Camera camera = HAS_CAMERA ? getCamera() : null;

            if (camera != null) {

                settings.applyFocusAreas(focusAreas);
            }
        }
    }

    @Nullable
    public FlashMode setFlashMode(FlashMode flashMode) {
        synchronized (this) {
            settings.flashMode = flashMode;
            // A flash mode other than OFF forces the scene back to AUTO. For example, with scene
            // NIGHT, setting ON leaves scene AUTO and flash ON.
            if (settings.sceneMode != SceneMode.AUTO && flashMode != FlashMode.OFF) {
                // flash and scene on the same time is not possible
                settings.sceneMode = SceneMode.AUTO;
            }
            settings.applyParameters();
            // Returns the mode actually in effect after the supported-values lookup, which may
            // differ from the request or be null when no camera parameters are available.
            return settings.getFlashMode();
        }
    }

    public FlashMode getFlashMode() {
        synchronized (this) {
            return settings.flashMode;
        }
    }

    @Nullable
    public SceneMode setSceneMode(SceneMode sceneMode) {
        synchronized (this) {
            settings.sceneMode = sceneMode;
            // The mirror rule of setFlashMode: any scene other than AUTO turns the flash OFF.
            if (settings.flashMode != FlashMode.OFF && sceneMode != SceneMode.AUTO) {
                // flash and scene on the same time is not possible
                settings.flashMode = FlashMode.OFF;
            }
            settings.applyParameters();
            return settings.getSceneMode();
        }
    }

    public boolean isSceneModeSupported(String sceneMode) {
        synchronized (this) {
            // Compares the raw string against the device's supported scene list; without camera
            // parameters the answer is false.
            return settings.supportsValue("getSupportedSceneModes", sceneMode);
        }
    }

    /**
     * Switches to the given camera, if the device has more than one camera.
     */
    public CameraFacing setFacing(CameraFacing facing) {
        synchronized (this) {
            // With one camera or none the facing is left untouched and BACK is reported.
            if (hasMultipleCameras()) {
                settings.setFacing(facing);
                return settings.getFacing();
            }
            return CameraFacing.BACK;
        }
    }

    private boolean hasMultipleCameras() {
        return cameraCount > 1;
    }

    /**
     * Holds the desired modes and the cached device state (parameters, camera info, sizes, fps
     * range, preview flags) for the open camera. It synchronises on itself, separately from the
     * controller's own lock.
     */
    public class CameraSettings {
        protected FlashMode flashMode;
        /**
         * White balance and antibanding are fixed at AUTO; applyParameters still sends them only
         * when the device lists AUTO as supported.
         */
        protected final WhiteBalance whiteBalance = WhiteBalance.AUTO;
        protected final Antibanding antibanding = Antibanding.AUTO;
        protected final boolean cameraAvailable;
        /**
         * Cached choice from updatePreviewSize, computed once per opened camera and reset by
         * releaseCamera.
         */
        @Nullable
        protected Resolution previewSize = null;
        /**
         * Cached choice from updatePictureSize, reset by releaseCamera.
         */
        @Nullable
        protected Resolution pictureSize = null;
        int defaultWidth = 180;
        int defaultHeight = 180;
        /**
         * Desired focus mode; applyFocusAreas switches it to AUTO so that autoFocus callbacks are
         * delivered for tap-to-focus.
         */
        @NonNull
        protected FocusMode focusMode = FocusMode.CONTINUOUS_PICTURE;
        protected SceneMode sceneMode;
        /**
         * Its cameraId is the id passed to Camera.open and the index into orientationCache.
         */
        @Nullable
        protected CameraFacing facing = CameraFacing.BACK;
        @Nullable
        protected int[] previewFpsRange = null;
        /**
         * Cached Camera.Parameters shared by all lookups and edited in place. It is null until
         * getCameraParameters runs with a camera open, and releaseCamera sets it to null again.
         */
        @Nullable
        private Parameters parameters;
        /**
         * Lazily filled by getCameraInfo for the current facing and dropped when the facing
         * changes or the camera is released.
         */
        @Nullable
        private Camera.CameraInfo cameraInfo = null;
        private boolean faceDetectionRunning = false;
        private boolean faceDetectionSupported;
        private boolean previewRunning = false;
        /**
         * Remembers a start request that could not be honoured yet, because no camera was open or
         * no texture was set; applyParameters consumes it through startPreviewIfRequested.
         */
        private boolean previewRequested = false;

        /**
         * Counts consecutive failed autofocus attempts; it is reset on success and whenever
         * applyFocusAreas starts a new focus.
         */
        private int autoFocusRetries = 0;

        private final Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
            @Override
            public void onAutoFocus(boolean success, @NonNull Camera camera) {
                // On failure the focus is retried while the counter is below 3. The counter goes
                // 0→1, 1→2 and 2→3 with a retry each time, and at 3 it stops, so one initial
                // attempt gets three retries.
                if (success) {
                    autoFocusRetries = 0;
                } else if (autoFocusRetries++ < 3) {
                    try {
                        // Exceptions here, for example from a camera released in the meantime, are
                        // swallowed so the retry chain just ends.
                        camera.autoFocus(this);
                    } catch (Exception ignored) {
                    }
                }
                // The listener hears every result, including intermediate failures that are about
                // to be retried.
                if (focusListener != null) {
                    focusListener.onAutoFocusResult(success, CameraController.getInstance());
                }
            }
        };

        public CameraSettings() {
            cameraAvailable = false;
            flashMode = FlashMode.OFF;
            sceneMode = SceneMode.AUTO;
            focusMode = FocusMode.CONTINUOUS_PICTURE;
        }

        @Nullable
        public SceneMode getSceneMode() {
            // Enforces the flash/scene exclusion lazily, because either field may have been set
            // directly; here a non-AUTO scene gives way to an active flash.
            if (sceneMode != SceneMode.AUTO && flashMode != FlashMode.OFF) {
                sceneMode = SceneMode.AUTO;
            }
            // The desired value is mapped through the device's supported list, so the result may
            // be a later supported mode or null.
            return SceneMode.fromValue(findSupportedValue(
                    "getSupportedSceneModes",
                    sceneMode.value,
                    SceneMode.VALUES));
        }

        @Nullable
        public FlashMode getFlashMode() {
            // Opposite priority to getSceneMode: here a non-AUTO scene turns the flash off. Which
            // rule applies depends on which getter runs first; applyParameters calls this one
            // first.
            if (sceneMode != SceneMode.AUTO && flashMode != FlashMode.OFF) {
                // flash and scene on the same time is not possible
                flashMode = FlashMode.OFF;
            }
            return FlashMode.fromValue(findSupportedValue(
                    "getSupportedFlashModes",
                    flashMode.value,
                    FlashMode.VALUES));
        }

        @Nullable
        public WhiteBalance getWhiteBalance() {
            return WhiteBalance.fromValue(findSupportedValue(
                    "getSupportedWhiteBalance",
                    whiteBalance.value,
                    WhiteBalance.VALUES));
        }

        @Nullable
        public Antibanding getAntibanding() {
            return Antibanding.fromValue(findSupportedValue(
                    "getSupportedAntibanding",
                    antibanding.value,
                    Antibanding.VALUES));
        }

        @Nullable
        private Integer getPictureFormat() {
            // JPEG is the only candidate offered; applyParameters sets a picture format only when
            // this returns non-null.
            Integer formatJPEG = ImageFormat.JPEG;
            return findSupportedValue(
                    "getPictureFormat",
                    formatJPEG,
                    new Integer[]{formatJPEG});
        }

        /**
         * Returns the first value of possibleValues, starting at preferredValue, that is listed by the given
         * Camera.Parameters getter.
         */
        @Nullable
        private <T> T findSupportedValue(String method, @Nullable T preferredValue, @NonNull Object[] possibleValues) {
            List list = null;

            // Without camera parameters nothing can be checked and the result is null.
            final Parameters cameraParameters = getCameraParameters();
            if (cameraParameters != null) {
                try {
                    // The getter is found by name on Camera.Parameters and must take no arguments
                    // and return a List of supported values.
                    Method m = cameraParameters.getClass().getMethod(method);
                    Object invoke = m.invoke(cameraParameters);
                    // A non-List or empty result leaves list null, which makes the lookup return
                    // null.
                    if (invoke instanceof List && ((List) invoke).size() > 0) {
                        list = (List) m.invoke(cameraParameters);
                    }
                } catch (SecurityException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    // Reflection failures are only printed; the caller then sees null.
                    e.printStackTrace();
                }

                if (list != null) {
                    // With no preferred value, the first supported entry in possibleValues order
                    // wins; otherwise scanning begins at the preferred entry.
                    boolean needCheck = preferredValue == null;

                    for (Object possibleVal : possibleValues) {

                        // Example: possibleValues [A, B, C, D], preferred B, device supports [A,
                        // D]. A is skipped because it comes before B, B is unsupported but
                        // switches checking on, C is unsupported, and D is returned. If only A
                        // were supported, the result would be null.
                        if (needCheck ||
                                possibleVal.equals(preferredValue)) {
                            if (list.contains(possibleVal)) {
                                // Unchecked cast: possibleValues must hold objects of type T that
                                // compare equal to the device's list entries.
                                return (T) possibleVal;
                            }
                            needCheck = true;
                        }
                    }
                }
            }

            return null;
        }

        /**
         * Display orientation per camera id, with -1 meaning not yet computed; ids 0 to 2 fit.
         * Nothing in this class resets an entry, so a value reflects the display rotation at the
         * time it was first computed.
         */
        private int[] orientationCache = new int[]{-1, -1, -1};

        /**
         * Cancels any running focus, switches to AUTO focus, sets focus and metering areas where
         * the device supports them, pushes the parameters and starts a fresh autofocus, whose
         * outcome arrives in autoFocusCallback.
         */
        private void applyFocusAreas(List<Camera.Area> focusAreas) {
            final Parameters parameters = getCameraParameters();
            if (parameters != null) {
                final Camera camera = getCamera();
                if (camera != null) {

                    try {
                        camera.cancelAutoFocus();
                    } catch (Exception ingore) {
                    }

                    focusMode = FocusMode.AUTO;
                    FocusMode focusModes = getFocusMode();

                    if (focusModes != null) {
                        parameters.setFocusMode(focusModes.value);
                    }

                    // A maximum of zero means the device supports no focus areas, so the list is
                    // left unset.
                    if (parameters.getMaxNumFocusAreas() > 0) {
                        parameters.setFocusAreas(focusAreas);
                    }

                    if (parameters.getMaxNumMeteringAreas() > 0) {
                        parameters.setMeteringAreas(focusAreas);
                    }

                    // A RuntimeException from setParameters or autoFocus is ignored, and focus
                    // stays as it was.
                    try {
                        camera.setParameters(parameters);
                        camera.autoFocus(autoFocusCallback);
                        autoFocusRetries = 0;
                    } catch (RuntimeException ignored) {
                    }
                }
            }
        }

        @Nullable
        private Parameters getCameraParameters() {
            // Parameters are fetched once per opened camera and then reused; releaseCamera nulls
            // them so the next camera is read afresh.
            synchronized (this) {
                if (parameters == null && HAS_CAMERA) {
                    Camera camera = getCamera();
                    parameters = camera != null ? camera.getParameters() : null;
                }

                return parameters;
            }
        }

        /**
         * Returns the preferred focus mode if it is supported, else the next supported one.
         */
        @Nullable
        public FocusMode getFocusMode() {
            // Follows the fallback rule of findSupportedValue: if the preferred mode is
            // unsupported, a later supported mode in FocusMode.VALUES order is used.
            return FocusMode.fromValue(findSupportedValue(
                    "getSupportedFocusModes",
                    focusMode.value,
                    FocusMode.VALUES));
        }

        public int getDisplayOrientation() {
            // Keyed by camera id, so switching facing keeps each camera's computed value.
            int faceCameraOrientation = orientationCache[facing.cameraId];
            if (faceCameraOrientation == -1) {
                final Camera.CameraInfo info = getCameraInfo();
                final Display display =
                        ((WindowManager) AppContext.getAppSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                int degrees = 0;
                // An unexpected rotation value leaves degrees at 0.
                switch (display.getRotation()) {
                    case Surface.ROTATION_0:
                        degrees = 0;
                        break;
                    case Surface.ROTATION_90:
                        degrees = 90;
                        break;
                    case Surface.ROTATION_180:
                        degrees = 180;
                        break;
                    case Surface.ROTATION_270:
                        degrees = 270;
                        break;
                }

                // The front camera's image is mirrored, so the sum is taken and then inverted. For
                // sensor 270 at display rotation 0: (270+0)%360 = 270, then (360−270)%360 = 90.
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    faceCameraOrientation = (info.orientation + degrees) % 360;
                    faceCameraOrientation = (360 - faceCameraOrientation) % 360;
                } else {
                    // Back camera example: sensor 90 at display rotation 90 gives (90−90+360)%360
                    // = 0; the added 360 keeps the value non-negative.
                    faceCameraOrientation = (info.orientation - degrees + 360) % 360;
                }
                orientationCache[facing.cameraId] = faceCameraOrientation;
            }

            return faceCameraOrientation;
        }

        @NonNull
        private Camera.CameraInfo getCameraInfo() {
            // Filled for the current facing; setFacing and releaseCamera null it so the next call
            // reads the new camera's info.
            if (cameraInfo == null) {
                cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(facing.cameraId, cameraInfo);
            }

            return cameraInfo;
        }

        public boolean shouldDetectFaces() {
            // Because this returns false, applyParameters only stops face detection and never
            // starts it.
            return false;
        }

        @Nullable
        public int[] getPreviewFpsRange() {
            Parameters cameraParameters = getCameraParameters();
            if (previewFpsRange == null && cameraParameters != null) {

                // A single range is used as is, without the 60000 filter.
                if (cameraParameters.getSupportedPreviewFpsRange().size() <= 1) {
                    previewFpsRange = cameraParameters.getSupportedPreviewFpsRange().get(0);
                } else {
                    for (int[] range : cameraParameters.getSupportedPreviewFpsRange()) {
                        // filter out bad FPS ranges
                        if (range[0] > 60000 || range[1] > 60000) {
                            continue;
                        }
                        // A range replaces the current pick when either bound is higher, so the
                        // result depends on list order. Example: [15000,15000], [15000,30000],
                        // [30000,30000] ends at [30000,30000].
                        if (previewFpsRange == null || (range[0] > previewFpsRange[0] || range[1] > previewFpsRange[1])) {
                            previewFpsRange = range;
                        }
                    }
                }
            }

            return previewFpsRange;
        }

        @Nullable
        public CameraFacing getFacing() {
            return facing;
        }

        public boolean isFrontFacing() {
            return getFacing() == CameraFacing.FRONT;
        }

        /**
         * Same reflective lookup as findSupportedValue, but only tests membership; no camera or an
         * unreadable list gives false.
         */
        private <T> boolean supportsValue(String method, @NonNull T possibleValue) {
            List list = null;

            final Parameters cameraParameters = getCameraParameters();
            if (cameraParameters != null) {
                try {
                    Method m = cameraParameters.getClass().getMethod(method);
                    Object invoke = m.invoke(cameraParameters);
                    if (invoke instanceof List && ((List) invoke).size() > 0) {
                        list = (List) m.invoke(cameraParameters);
                    }
                } catch (SecurityException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    e.printStackTrace();
                }

                if (list != null) {
                    return list.contains(possibleValue);
                }
            }

            return false;
        }

        private void setFacing(CameraFacing newFacing) {
            synchronized (this) {
                // Reopens only when the facing really changes. Dropping cameraInfo first makes the
                // new camera's info be read after the open.
                if (facing != newFacing) {
                    cameraInfo = null;
                    facing = newFacing;
                    openCamera();
                }
            }
        }

        private void startPreviewIfRequested() {
            synchronized (this) {
                // The flag is cleared before startPreview runs; startPreview sets it again if it
                // still cannot start.
                if (previewRequested) {
                    previewRequested = false;
                    startPreview();
                }
            }
        }

        private void startPreview() {
            synchronized (this) {
                // Opens the camera on demand. openCamera also applies parameters, so the settings
                // are in place before the preview starts.
                if (HAS_CAMERA && getCamera() == null) {
                    openCamera();
                }
                Camera camera = HAS_CAMERA ? getCamera() : null;
                // Marked as requested up front. If no texture is set yet the flag stays true, and
                // a later setPreviewTexture → applyParameters → startPreviewIfRequested starts the
                // preview.
                previewRequested = true;
                if (camera != null && !previewRunning) {
                    if (previewTexture != null) {
                        try {
                            camera.startPreview();
                            previewRequested = false;
                            previewRunning = true;
                        } catch (final Exception e) {
                            e.printStackTrace();
                            ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                                @Override
                                @MainThread
                                public void run() {
                                    Toast.makeText(AppContext.getAppContext(), "Camera Error", Toast.LENGTH_LONG).show();
                                }
                            });
                        }
                    }
                }
            }
        }

        private void stopPreview(boolean releaseCamera) {
            synchronized (this) {
                Camera camera = HAS_CAMERA ? CameraController.this.getCamera() : null;

                if (camera != null) {
                    // Only a running preview is stopped: focus is cancelled and the frame callback
                    // removed before stopPreview, then face detection is turned off if it was on.
                    if (previewRunning) {
                        try {
                            camera.cancelAutoFocus();
                        } catch (Exception ignored) {
                        }
                        camera.setPreviewCallback(null);
                        camera.stopPreview();
                        previewRunning = false;
                        if (faceDetectionRunning) {
                            camera.stopFaceDetection();
                            faceDetectionRunning = false;
                        }
                    }
                }

                if (releaseCamera) {
                    releaseCamera();
                }
            }
        }

        private void releaseCamera() {
            synchronized (this) {
                Camera camera = HAS_CAMERA ? getCamera() : null;

                // The static handle is cleared before release so that getCamera reports no camera
                // from here on, even if release throws.
                CameraController.camera = null;

                if (camera != null) {
                    // All per-camera caches are dropped so the next opened camera is queried
                    // afresh; previewRequested is kept, so a pending start survives a reopen.
                    previewRunning = false;
                    previewFpsRange = null;
                    cameraInfo = null;
                    pictureSize = null;
                    previewSize = null;
                    parameters = null;

                    camera.release();
                }
            }
        }

        private boolean openCamera() {
            synchronized (this) {
                if (HAS_CAMERA) {
                    int cameraId = -1;
                    try {
                        // Uses the current facing's id, or camera 0 when no facing is set.
                        cameraId = settings.getFacing() != null ? settings.getFacing().cameraId : 0;

                        // Any open camera is stopped and released first, because a new one is
                        // opened in its place.
                        if (camera != null) {
                            stopPreview(true);
                        }

                        // Reading parameters and applying settings right after the open makes the
                        // new camera use the desired modes, sizes and texture.
                        camera = Camera.open(cameraId);
                        parameters = getCameraParameters();
                        applyParameters();
                        return true;
                    } catch (Exception e) {
                        Log.e("glbla", "Camera init Exception in face: " + cameraId, e);
                        releaseCamera();
                        return false;
                    }
                }
            }

            return false;
        }

        @Nullable
        private Resolution updatePreviewSize() {
            synchronized (this) {
                Camera camera = HAS_CAMERA ? getCamera() : null;
                int width = AppContext.getAppResources().getDisplayMetrics().widthPixels;
                int height = AppContext.getAppResources().getDisplayMetrics().heightPixels;

                final Parameters cameraParameters = getCameraParameters();
                // Chosen once per opened camera: the largest supported size whose pixel count does
                // not exceed the screen's. Example: on a 1080×1920 screen (2,073,600 px), sizes
                // 2560×1440, 1920×1080 and 1280×720 give 1920×1080. Only the area is compared, not
                // the aspect ratio.
                if (previewSize == null && camera != null && cameraParameters != null) {
                    // largest preview size that is not bigger than the screen
                    for (Camera.Size supportedPreviewSize : cameraParameters.getSupportedPreviewSizes()) {

                        final int product = supportedPreviewSize.height * supportedPreviewSize.width;
                        if (width * height < product) {
                            continue;
                        }

                        final Resolution target = previewSize;
                        if (target == null
                                || product > target.displayHeight * target.displayWidth) {
                            // Built with the current displayRotation; the area comparison does not
                            // depend on rotation because the display dimensions are only swapped.
                            previewSize = new Resolution(supportedPreviewSize, displayRotation);
                        }
                    }
                }
                // Mirrors the choice into the controller for getPreviewSize.
                CameraController.this.previewSize = previewSize;

                return previewSize;
            }
        }

        @SuppressWarnings("SuspiciousNameCombination")
        @Nullable
        private Resolution updatePictureSize() {
            synchronized (this) {
                Camera camera = HAS_CAMERA ? getCamera() : null;

                final Parameters cameraParameters = getCameraParameters();
                // Picks the largest supported picture area; on equal areas the first size listed
                // is kept.
                if (pictureSize == null && camera != null && cameraParameters != null) {
                    // largest supported picture size
                    for (Camera.Size supportedPictureSize : cameraParameters.getSupportedPictureSizes()) {

                        final Resolution target = pictureSize;
                        if (target != null
                                && supportedPictureSize.height * supportedPictureSize.width <= target.displayHeight * target.displayWidth) {
                            continue;
                        }
                        // Rotation 0 keeps display dimensions equal to the raw size, so area
                        // comparisons use width×height.
                        pictureSize = new Resolution(supportedPictureSize, 0);
                    }
                }

                return pictureSize;
            }
        }

        @SuppressLint("WrongConstant")
        private void applyParameters() {
            synchronized (this) {
                Camera camera = getCamera();
                // Without an open camera and cached parameters only listeners are notified, so
                // they can still read the desired settings.
                if (camera == null || parameters == null) {
                    notifySettingsChanged();
                    return;
                }

                try {
                    faceDetectionSupported = parameters.getMaxNumDetectedFaces() > 0;

                    // Every mode passes through its supported-values lookup and is written into
                    // the cached parameters only when one is found. Flash is read before scene, so
                    // the flash getter's rule decides any conflict.
                    FocusMode focusMode = getFocusMode();
                    if (focusMode != null) {
                        parameters.setFocusMode(focusMode.value);
                    }
                    final FlashMode flashMode = getFlashMode();
                    if (flashMode != null) {
                        parameters.setFlashMode(flashMode.value);
                    }
                    final SceneMode sceneMode = getSceneMode();
                    if (sceneMode != null) {
                        parameters.setSceneMode(sceneMode.value);
                    }

                    final WhiteBalance whiteBalance = getWhiteBalance();
                    if (whiteBalance != null) {
                        parameters.setWhiteBalance(whiteBalance.value);
                    }

                    final Antibanding antibanding = getAntibanding();
                    if (antibanding != null) {
                        parameters.setAntibanding(antibanding.value);
                    }

                    final Integer pictureFormat = getPictureFormat();
                    if (pictureFormat != null) {
                        parameters.setPictureFormat(pictureFormat);
                    }

                    if (!faceDetectionRunning && shouldDetectFaces()) {
                        camera.startFaceDetection();
                        faceDetectionRunning = true;
                    } else if (faceDetectionRunning && !shouldDetectFaces()) {
                        camera.stopFaceDetection();
                        faceDetectionRunning = false;
                    }

                    // Computed once per camera and cached in previewFpsRange.
                    int[] fpsRange = getPreviewFpsRange();
                    if (fpsRange != null) {
                        parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                    }

                    Resolution pictureSize = updatePictureSize();
                    if (pictureSize != null) {
                        parameters.setPictureSize(pictureSize.width, pictureSize.height);
                    }

                    // Both values are normalised to degrees in 0..359; the display's
                    // Surface.ROTATION_* value (0 to 3) times 90 gives, for example, 270 for
                    // ROTATION_270.
                    cameraOrientation = ((getCameraInfo()).orientation + 360) % 360;
                    displayRotation = (((WindowManager) AppContext.getAppSystemService(Context.WINDOW_SERVICE))
                            .getDefaultDisplay().getRotation() * 90 + 360) % 360;

                    Resolution previewSize = updatePreviewSize();
                    if (previewSize != null) {
                        parameters.setPreviewSize(previewSize.width, previewSize.height);
                    }

                    // The camera is told not to rotate the preview; the orientation data is kept
                    // in cameraOrientation and displayRotation for the code that draws it.
                    camera.setDisplayOrientation(0);

                    // All edits go to the device in this single call; if the device rejects the
                    // combination, the RuntimeException is caught below and the remaining steps
                    // are skipped.
                    camera.setParameters(parameters);

                    // enableShutterSound exists only from API 18 on.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && CameraController.camera != null) {
                        CameraController.camera.enableShutterSound(true);
                    }

                    camera.setPreviewCallback(PREVIEW_CALLBACK);

                    // The texture must be attached before startPreview; an attach failure is
                    // printed and the preview can then not show frames.
                    if (previewTexture != null) {
                        try {
                            camera.setPreviewTexture(previewTexture);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs last so a pending preview starts with the final parameters and texture
                    // in place.
                    startPreviewIfRequested();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }

                // Listeners are notified even when applying failed partway.
                notifySettingsChanged();
            }
        }
    }

    /**
     * Keeps a camera size in the sensor's frame plus its display dimensions, which swap when the
     * rotation is 90 or 270. Example: 1920×1080 at 90 gives display 1080×1920.
     */
    public class Resolution {

        public final int width;
        public final int height;

        public int displayWidth;
        public int displayHeight;

        private int rotation = 0;

        public Resolution(int width, int height, int rotation) {
            this.width = width;
            this.height = height;
            setRotation(rotation);
        }

        public Resolution(Camera.Size s, int rotation) {
            this(s.width, s.height, rotation);
        }

        private void setRotation(int rotation) {
            this.rotation = rotation;

            int hor = rotation % 180;
            displayWidth = hor == 90 ? height : width;
            displayHeight = hor == 90 ? width : height;
        }

        @Override
        public int hashCode() {
            // Uses the display dimensions only, consistent with equals.
            return displayWidth * 32713 + displayHeight;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Resolution)) {
                return false;
            }

            Resolution r = (Resolution) o;
            // Compares display dimensions only, so 1920×1080 at rotation 90 equals 1080×1920 at
            // rotation 0.
            return displayWidth == r.displayWidth && displayHeight == r.displayHeight;
        }
    }

    /**
     * Shared sentinel that PictureData.getData compares by identity to tell whether a buffer has
     * been filled.
     */
    private static final byte[] EMPTY_BYTES = new byte[0];

    /**
     * The one open camera, set by openCamera and cleared by releaseCamera; all access goes through
     * getCamera.
     */
    @Nullable
    private static Camera camera = null;

    @Nullable
    private Camera getCamera() {
        return camera;
    }


    private void captureImage(@NonNull CameraController cameraController) {
        synchronized (this) {
            // Without a camera the pending callback is cleared at once, so a later setSaveCallback
            // can start a new capture.
            final Camera camera = HAS_CAMERA ? getCamera() : null;
            if (camera != null) {
                try {
                    // clear other callbacks
                    camera.setPreviewCallback(null);
                    // Clears both preview callback kinds so no frame callbacks run during the
                    // capture.
                    camera.setOneShotPreviewCallback(null);

                    final PictureData event = new PictureData();
                    // Only the JPEG callback is passed; its bytes go to onPictureTaken.
                    camera.takePicture(null, null, (data, camera1) -> {
                        onPictureTaken(event, data, camera1);
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed takePicture also clears the pending callback, which is then never
                    // told about the failure.
                    saveCallback = null;
                }
            } else {
                saveCallback = null;
            }
        }
    }

    class PictureData {
        byte[] primaryData = EMPTY_BYTES;
        byte[] fallbackData = EMPTY_BYTES;

        private PictureData() {
        }

        byte[] getData() {
            // Prefers primaryData unless it is null or still the empty sentinel, and otherwise
            // falls back to fallbackData.
            return primaryData == null || primaryData == EMPTY_BYTES ? fallbackData : primaryData;
        }
    }

    private void onPictureTaken(@NonNull PictureData event, byte[] data, Camera camera) {
        //noinspection ConstantConditions
        event.fallbackData = data;
        // The camera stops the preview once a picture is taken.
        settings.previewRunning = false;

        // Clearing previewRunning means the next startPreview restarts the preview instead of
        // treating it as still running.
        handlePictureData(event.getData());
    }

    private static void onPreviewFrame(byte[] data, Camera camera) {

    }

    public void handlePictureData(@Nullable byte[] data) {

        TraceLog.log("TAGGY", "onPictureTaken", TraceLog.stackTrace(5));

        // Null data is only logged; saveCallback stays set.
        if (data == null) {
            Log.e("camera", "Camera picture is null");
            return;
        }

        // The date and EXIF orientation are taken on the calling thread at capture time, before
        // the background save.
        final Date date = new Date();
        final int pictureRotation = getPictureRotation();
        Runnable runnable = () -> {
            savePicture(data, date, pictureRotation);
        };
        // Each picture is saved on its own new thread so file and EXIF writing stay off the camera
        // callback thread.
        new Thread(runnable).start();
    }

    private void savePicture(byte[] data, Date date, int rotation) {
        // Read once so that the save, the result callback and the final clearing all refer to the
        // same callback even if the field changes meanwhile; when null, for example after
        // resetAndStartPreview, nothing is written.
        final CameraCapture.SaveCallback callback = this.saveCallback;
        if (callback == null) {
            return;
        }
        try {
            final Uri imageUri = callback.getOutputUri();
            final OutputStream outputStream = UriStreams.openOutputStream(imageUri);
            try {
                outputStream.write(data);
            } finally {
                outputStream.close();
            }

            LocationSource locationSource = this.locationSource;
            final Location location = locationSource != null ? locationSource.getLocation() : null;

            // EXIF is written to the same Uri after the bytes are closed, with the date,
            // orientation and optional location.
            ExifWriter.writeExif(imageUri, date, rotation, Boolean.FALSE, location);

            callback.onSaved(imageUri);
        } catch (final IOException e) {
            Log.e("captured", "error", e);
            callback.onSaveFailed(e);

            ThreadUtils.runOnMainThread(new ThreadUtils.ICustomTabsCallback() {
                @Override
                public void run() {
                    Toast.makeText(AppContext.getAppContext(), e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
                }
            });
        } finally {
            // Clears the field only if it still holds this callback, so a newer capture started
            // meanwhile keeps its own.
            if (saveCallback == callback) {
                saveCallback = null;
            }
        }
    }

    /**
     * Returns the EXIF orientation of a picture taken now.
     */
    public int getPictureRotation() {
        // Adds the device rotation and the display orientation, subtracts 90 and normalises to
        // 0..359. Example: back camera with device rotation 90 and display orientation 90 gives
        // 90, which falls in case 1 → NORMAL.
        int rotation = DeviceOrientation.getInstance().getRotation();
        rotation += getDisplayOrientation();
        rotation -= 90;
        rotation = (rotation + 360) % 360;


        if (getFacing() == CameraFacing.FRONT) {
            // rotation/90 maps 0..359 onto 0..3, truncating values between quarters (135 → 1). For
            // the front camera case 2 has no entry and falls through to ROTATE_90.
            switch ((rotation / 90) % 4) {
                case 0:
                    return ExifInterface.ORIENTATION_ROTATE_270;
                case 1:
                    return ExifInterface.ORIENTATION_NORMAL;
                case 3:
                    return ExifInterface.ORIENTATION_ROTATE_180;
            }
        } else {
            // For the back camera case 0 has no entry and falls through to ROTATE_90; for example,
            // device rotation 0 with display orientation 90 gives 0.
            switch ((rotation / 90) % 4) {
                case 1:
                    return ExifInterface.ORIENTATION_NORMAL;
                case 2:
                    return ExifInterface.ORIENTATION_ROTATE_270;
                case 3:
                    return ExifInterface.ORIENTATION_ROTATE_180;
            }
        }

        return ExifInterface.ORIENTATION_ROTATE_90;
    }

    public interface FocusListener {
        /**
         * Called for every autofocus result, including failures that are retried.
         */
        void onAutoFocusResult(boolean success, CameraController controller);
    }

    private FocusListener focusListener = null;


    public int getDisplayOrientation() {
        // Takes the controller lock and then reads the per-camera orientation cache in settings.
        synchronized (this) {
            return settings.getDisplayOrientation();
        }
    }

    public CameraFacing getFacing() {
        return settings.getFacing();
    }

    /**
     * Optional; when null the EXIF is written without a location.
     */
    private LocationSource locationSource;
    /**
     * Non-null from setSaveCallback until the save finishes or fails; while set, further capture
     * requests are ignored.
     */
    private CameraCapture.SaveCallback saveCallback;

    /**
     * Takes a picture and passes the result to the given SaveCallback.
     */
    public void setSaveCallback(final CameraCapture.SaveCallback saveCallback) {
        // A capture already pending makes this call return without capturing, and the new callback
        // is never invoked.
        if (this.saveCallback != null) {
            return;
        }
        this.saveCallback = saveCallback;

        // The capture starts straight away; the result arrives asynchronously through
        // onPictureTaken and savePicture.
        captureImage((CameraController) CameraController.this);
    }

    public void setLocationSource(LocationSource locationSource) {
        this.locationSource = locationSource;
    }

    /**
     * Return true if at this time the Front camera is active
     */
    public boolean isFrontFacing() {
        return getFacing() == CameraFacing.FRONT;
    }

    public void setFocusListener(@Nullable FocusListener callback) {
        focusListener = callback;
    }

    public void resetAndStartPreview() {
        synchronized (this) {
            // Dropping the pending callback means a save that has not yet read it writes nothing;
            // the preview then restarts, reopening the camera if it was released.
            saveCallback = null;
            settings.startPreview();
        }
    }

    /**
     * Stops the preview. If withCamera is set, the camera and its cached parameters are released as well.
     */
    public void stopPreview(boolean withCamera) {
        synchronized (this) {
            if (withCamera) {
                // The texture is dropped together with the camera, so a later preview waits for a
                // new setPreviewTexture.
                previewTexture = null; // remove the preview on release
            }
            settings.stopPreview(withCamera);
        }
    }

    @Nullable
    public Resolution getPreviewSize() {
        synchronized (this) {
            // Null until applyParameters has chosen a size; it keeps its last value after the
            // camera is released.
            return previewSize;
        }
    }

    public int getCameraOrientation() {
        synchronized (this) {
            // Sensor orientation in degrees from the last successful applyParameters pass; it is 0
            // before that.
            return cameraOrientation;
        }
    }

    public boolean isSettingsFrontFacing() {
        return settings.isFrontFacing();
    }

}
