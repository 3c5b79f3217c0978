/*
 * Static helpers around the android.hardware.Camera API. One captures a still image by blocking
 * until the picture callback delivers its bytes. Another binds the preview to a SurfaceTexture or
 * a SurfaceHolder and returns the matching Surface, and a third reads the preview size and rotates
 * it for rotated screens. A fourth reports whether a callback source has any callbacks. The public
 * methods are thin wrappers over private ones, and checked exceptions escape unchecked through
 * sneakyThrow.
 */
package o;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.IOException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.NoWhenBranchMatchedException;

public final class CameraHelper {

    private static final PictureData takePictureBlocking(Camera camera, int orientation) {
        try {
            // The latch hands the result from the callback to this thread: await blocks until
            // countDown runs, so a call made on the same thread that delivers the callback would
            // never return.
            CountDownLatch latch = new CountDownLatch(1);
            AtomicReference result = new AtomicReference();
            camera.takePicture(null, null, null, new Camera.PictureCallback() {

                @Override
                public final void onPictureTaken(byte[] bytes, Camera it) {
                    AtomicReference reference = result;
                    Checks.checkNotNull(bytes, "");
                    reference.set(new PictureData(bytes, orientation));
                    latch.countDown();
                }

            });
            // An interrupt while waiting raises InterruptedException, which the catch below
            // rethrows unchanged through sneakyThrow.
            latch.await();
            Object picture = result.get();
            Checks.checkNotNull(picture, "");
            return (PictureData) picture;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    private static final Surface configurePreview(Camera camera, PreviewTarget target) throws IOException {
        Surface surface;
        // The texture branch wraps the texture in a newly created Surface, while the holder branch
        // returns the holder's existing Surface after a null check; any other subtype throws.
        if (target instanceof PreviewTarget.TextureTarget) {
            SurfaceTexture texture = ((PreviewTarget.TextureTarget) target).getTexture();
			camera.setPreviewTexture(texture);
			surface = new Surface(texture);
		} else if (target instanceof PreviewTarget.SurfaceTarget) {
			SurfaceHolder h = ((PreviewTarget.SurfaceTarget) target).getHolder();
			camera.setPreviewDisplay(h);
			surface = h.getSurface();
			Checks.checkNotNull(surface, "");
		} else {
			throw new NoWhenBranchMatchedException();
		}
		return surface;
	}
	private static final PreviewSize computePreviewSize(Camera camera, ScreenOrientation screenOrientation) {
		Camera.Parameters parameters = camera.getParameters();
		Checks.checkNotNull(parameters, "");
		Camera.Size size = parameters.getPreviewSize();
		PreviewSize previewSize = new PreviewSize(size.width, size.height);
		// The size read from the camera parameters is returned as is for Normal and passed through
		// rotate() for Rotated.
		if (screenOrientation instanceof ScreenOrientation.Normal) {
			return previewSize;
		} else if (screenOrientation instanceof ScreenOrientation.Rotated) {
			return previewSize.rotate();
		} else {
			throw new NoWhenBranchMatchedException();
		}
	}
	public static final Surface setPreviewTarget(Camera camera, PreviewTarget target) {
		try {
			return configurePreview(camera, target);
		} catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	private static final boolean checkCallbacks(CallbackSource source) {
		// True when either count is positive; only when both are zero does this report no
		// callbacks.
		return source.getDefaultCallbackCount() > 0 || source.getStubCallbackCount() > 0;
	}
	public static final boolean hasCallbacks(CallbackSource c) {
		return checkCallbacks(c);
	}
	public static final PictureData takePicture(Camera camera, int orientation) {
		return takePictureBlocking(camera, orientation);
	}
	public static final PreviewSize getPreviewSize(Camera camera, ScreenOrientation screenOrientation) {
		return computePreviewSize(camera, screenOrientation);
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The RuntimeException return type lets callers write throw sneakyThrow(t), so the
		// compiler treats that call as the end of the path; the cast is erased at runtime, so the
		// method always throws.
		throw (T) thrown;
	}
}
