package o;

import io.fotoapparat.exception.camera.CameraException;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so one shared INSTANCE is used. handle only passes the exception to
 * Intrinsics.checkParameterIsNotNull.
 */
final class DefaultErrorHandler extends getLinearY implements MotionKeyPosition {
    public static final DefaultErrorHandler INSTANCE = new DefaultErrorHandler();

    @Override
    public Object invoke(Object obj) {
        handle((CameraException) obj);
        return Unit.INSTANCE;
    }

    DefaultErrorHandler() {
        super(1);
    }

    public final void handle(CameraException it) {
        Intrinsics.checkParameterIsNotNull(it, "");
    }
}
