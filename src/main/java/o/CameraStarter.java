/*
 * Switches the camera selector of a running camera. start() treats an IllegalStateException from
 * getSession as no session; then it only stores the new selector and listener. With a session and
 * a different selector it stores both and calls open(); with an equal selector it does nothing.
 * open() binds the session before applying the configuration and hands a CameraException to the
 * callback instead of throwing it.
 */
package o;

import io.fotoapparat.exception.camera.CameraException;

public final class CameraStarter {
    public static final void start(CameraFuture start, Callback<? super Iterable<? extends Device>, ? extends Device> cameraSelector, Listener imageSource, Callback<? super CameraException, VoidResult> lensException, CameraConfig config) {
        Session session;
        Checks.checkNotNull(start, "");
        Checks.checkNotNull(cameraSelector, "");
        Checks.checkNotNull(imageSource, "");
        Checks.checkNotNull(lensException, "");
        try {
            session = start.getSession();
        } catch (IllegalStateException unused) {
            session = null;
        }
        if (session == null) {
            start.updateSelector(cameraSelector);
            start.updateListener(imageSource);
        } else if (!Checks.areEqual(start.getSelector(), cameraSelector)) {
            start.updateSelector(cameraSelector);
            start.updateListener(imageSource);
            open(start, session, config, lensException);
        }
    }

    public static final void open(CameraFuture cameraFuture, Session session, CameraConfig cameraConfig, Callback<? super CameraException, VoidResult> callback) {
        Checks.checkNotNull(cameraFuture, "");
        Checks.checkNotNull(session, "");
        Checks.checkNotNull(callback, "");
        // The session is bound first, so the configuration is applied to the newly bound session.
        SessionBinder.bind(cameraFuture, session);
        try {
            CameraConfigurator.apply(cameraFuture, cameraConfig);
        } catch (CameraException e) {
            callback.invoke(e);
        }
    }
}
