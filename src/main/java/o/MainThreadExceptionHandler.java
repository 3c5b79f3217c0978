/*
 * Adapts a camera-error handler so that its calls reach the main thread. Each time the returned
 * function runs, it compares the calling thread's looper with the main looper. On a match it calls
 * the handler at once. Otherwise it wraps the call in a no-argument function and hands it to
 * MainThreadPoster.post. The handler and the exception are captured, so the posted call later
 * delivers the same exception.
 */
package o;

import android.os.Looper;

import io.fotoapparat.exception.camera.CameraException;

public final class MainThreadExceptionHandler {

    public static final UnaryFunction<CameraException, VoidResult> wrapForMainThread(UnaryFunction<? super CameraException, VoidResult> handler) {
        Check.checkNotNull(handler, "");
        // Invokes the handler directly on the main thread, otherwise posts it there
        final class MainThreadCallback extends LambdaBase implements UnaryFunction {
            public final void handle(CameraException cameraException) {
                Check.checkNotNull(cameraException, "");
                // The thread is checked on every call rather than once when wrapping, so one
                // wrapper can be invoked from any thread.
                if (Check.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                    handler.invoke(cameraException);
                } else {
                    final class PostedCall extends LambdaBase implements NullaryFunction {
                        public final void run() {
                            handler.invoke(cameraException);
                        }

                        PostedCall() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            run();
                            return VoidResult.INSTANCE;
                        }
                    }
                    MainThreadPoster.post(new PostedCall());
                }
            }

            MainThreadCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object cameraException) {
                handle((CameraException) cameraException);
                return VoidResult.INSTANCE;
            }
        }
        return new MainThreadCallback();
    }
}
