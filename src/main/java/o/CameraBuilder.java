/*
 * Collects camera settings and builds an unbindFromContext from them. The constructor fills in
 * defaults for selector, errorHandler, scaleType, configurator, enabled and threadDispatcher. Each
 * setter returns this for chaining, and build needs renderer to have been set first.
 */
package o;

import android.content.Context;

import io.fotoapparat.exception.camera.CameraException;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBuilder {
    private Context context;
    private boolean enabled;
    private createServiceIntent intent;
    private MotionKeyPosition<? super CameraException, Unit> errorHandler;
    private MotionKeyPosition<? super Iterable<? extends ConnectionHolder>, ? extends ConnectionHolder> selector;
    private ConnectionHolder$$ExternalSyntheticLambda0 threadDispatcher;
    private TokenStore scaleType;
    private deserialize configurator;
    private TrustedWebActivityServiceConnection$CancelNotificationArgs renderer;

    /**
     * Rejects a null context through the Kotlin intrinsic, then installs the defaults:
     * errorHandler is the shared DefaultErrorHandler, scaleType is CenterCrop and enabled starts
     * true.
     */
    public CameraBuilder(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "");
        this.context = context;
        this.selector = ensureBundleContains.extraCallbackWithResult(TrustedWebActivityServiceConnection.onMessageChannelReady(), TrustedWebActivityServiceConnection.extraCallback(), TrustedWebActivityServiceConnection.onNavigationEvent());
        this.errorHandler = DefaultErrorHandler.INSTANCE;
        this.scaleType = TokenStore.CenterCrop;
        this.configurator = getFingerprint.extraCallback();
        this.enabled = true;
        this.threadDispatcher = ConnectionHolder$$ExternalSyntheticLambda0.onNavigationEvent.onNavigationEvent();
    }

    public final CameraBuilder enabled(boolean z) {
        this.enabled = z;
        return this;
    }

    /**
     * A renderer is required before build, and a null one is rejected here rather than at build
     * time.
     */
    public final CameraBuilder renderer(TrustedWebActivityServiceConnection$CancelNotificationArgs cameraRenderer) {
        Intrinsics.checkParameterIsNotNull(cameraRenderer, "");
        this.renderer = cameraRenderer;
        return this;
    }

    public final unbindFromContext build() {
        return buildWith(this.renderer);
    }

    /**
     * Each call creates a new unbindFromContext from the current field values. A null renderer,
     * which is the state until renderer is called, ends in IllegalStateException instead.
     */
    private final unbindFromContext buildWith(TrustedWebActivityServiceConnection$CancelNotificationArgs cameraRenderer) {
        if (cameraRenderer != null) {
            return new unbindFromContext(this.context, cameraRenderer, this.intent, this.selector, this.scaleType, this.threadDispatcher, this.errorHandler, null, this.configurator, this.enabled, 128, null);
        }
        throw new IllegalStateException("CameraRenderer is mandatory.");
    }
}
