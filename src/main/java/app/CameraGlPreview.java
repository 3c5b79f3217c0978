/*
 * Shows a camera preview drawn by a PreviewRenderer on the GL thread. Frame updates go through
 * scheduleUpdate, which queues renderer configuration on the GL thread once the surface width is
 * known and posts a relayout to the UI thread. relayout calls scheduleUpdate again while width is
 * still zero, so setup waits until onSizeChanged has stored a size. Width and height are written
 * on the UI thread and read by the queued GL tasks. Render requests ask for a new frame,
 * drawGlFrame delegates drawing to the renderer, and onReleaseGl frees it.
 */
package app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import ly.img.android.pesdk.backend.model.state.CameraState;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.utils.ThreadUtils;

public class CameraGlPreview extends GlStateSurfaceView implements FrameSource.Listener,
        PreviewRenderer.Callback {

    private final GlFrameTarget frameTarget = GlFrameTarget.create();
    /** holds the size of the surface */
    private int width, height;
    final boolean renderEnabled = true;
    @NonNull
    protected final PreviewRenderer previewRenderer;

    public CameraGlPreview(@NonNull final Context context) {
        this(context, null);
    }

    public CameraGlPreview(@NonNull final Context context, final AttributeSet attrs) {
        super(context, attrs);
        width = height = 0;
        StateHandler stateHandler;
        try {
            // Construction fails with an unchecked exception when no StateHandler can be found for
            // the context.
            stateHandler = StateHandler.onNavigationEvent(getContext());
        } catch (StateHandler.StateHandlerNotFoundException e) {
            throw new RuntimeException(e);
        }
        previewRenderer = new PreviewRenderer(this, stateHandler);
    }

    @Override
    public void onFrameUpdate() {
        scheduleUpdate();
    }

    @Override
    public void queueRendererEvent() {
        // Renderer events are handed to the GL thread instead of running on the caller's thread.
        runOnGlThread(previewRenderer::handleGlEvent);
    }

    @Override
    public void onFrameUpdateSynced() {
        synchronized (this) {
            scheduleUpdate();
        }
    }

    /**
     * Stores the new size of the surface.
     */
    @Override
    protected void onSizeChanged(final int w, final int h, final int oldw, final int oldh) {
        width = w;
        height = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /** Queues the renderer setup once the size is known and requests a new layout. */
    private void scheduleUpdate() {
        synchronized (this) {

            // A width of 0 means onSizeChanged has not run yet, so configuring now would give the
            // renderer a zero-sized target.
            if (width != 0) {
                runOnGlThread(() -> CameraGlPreview.this.setupRenderer());
            }

            post(CameraGlPreview.this::relayout);
        }
    }

    private void setupRenderer() {
        previewRenderer.configure(frameTarget, true, width, height);
        frameTarget.onConfigured();
        getStateHandler().ICustomTabsCallback(CameraState.class).ICustomTabsCallback$Stub();
    }

    private void relayout() {
        requestLayout();

        // Keeps rescheduling through post until a size arrives, so a frame update that comes
        // before layout still leads to setup.
        if (width == 0) {
            scheduleUpdate();
        }
    }

    @Override
    public void onRenderRequest() {
        scheduleRender(true);
    }

    @Override
    public void surfaceCreated(final SurfaceHolder surfaceHolder) {
        super.surfaceCreated(surfaceHolder);
    }

    @Override
    public boolean drawGlFrame() {
        previewRenderer.draw(ThreadUtils.getGlRender().onMessageChannelReady());

        return true;
    }

    @Override
    public void onReleaseGl() {
        previewRenderer.release();
    }
}
