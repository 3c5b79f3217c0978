/*
 * External OES texture that receives video frames through a SurfaceTexture and its Surface, which
 * are created with the texture and released with it. A producer calls onFrameAvailable, which sets
 * a flag and requests a redraw; render then calls updateFrame, which latches the newest image with
 * updateTexImage only if the flag was set. When LIMITS marks the target as external, a
 * TextureRenderer is allocated alongside and used for rendering and mipmaps; otherwise the base
 * class renders. The size is clamped to the maximum buffer size and applied to the SurfaceTexture
 * as its default buffer size.
 */
package app;

import android.graphics.SurfaceTexture;
import android.opengl.GLES11Ext;
import android.view.Surface;

import androidx.annotation.AnyThread;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The video texture
 */
public class VideoTexture extends BaseTexture implements Renderable {
    private Surface surface;
    private SurfaceTexture surfaceTexture;
    private int width;
    private int height;
    private TextureRenderer renderer;
    /**
     * Set by onFrameAvailable, possibly on another thread, and cleared by updateFrame with
     * compareAndSet, so each signalled frame is latched once.
     */
    private volatile AtomicBoolean frameAvailable = new AtomicBoolean(false);

    public VideoTexture(
        final int width,
        final int height
    ) {
        super(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);

        this.setWidth(width);
        this.setHeight(height);
    }

    public VideoTexture() {
        this(1, 1);
    }

    protected final Surface getSurface() {
        return this.surface;
    }

    public final SurfaceTexture getSurfaceTexture() {
        return this.surfaceTexture;
    }

    @AnyThread
    @Override
    public int getWidth() {
        return width;
    }

    protected void setWidth(int width) {
        this.width = width;
    }

    @AnyThread
    @Override
    public int getHeight() {
        return height;
    }

    protected void setHeight(int height) {
        this.height = height;
    }

    @Override
    public boolean isDirty() {
        // Dirty while no TextureRenderer exists, that is, before allocation or when the target is
        // not external.
        return renderer == null;
    }

    @Override
    public void onTextureCreated(int textureId) {
        this.allocate(textureType, dataType, level, internalFormat);

        if (surfaceTexture == null) {
            // The SurfaceTexture is bound to this texture name and kept across later
            // onTextureCreated calls.
            surfaceTexture = new SurfaceTexture(textureId);
        }

        int width = this.getWidth();
        int height = this.getHeight();
        // Zeroing the size first makes setSize see a change, so the stored size is applied to the
        // new SurfaceTexture's buffer.
        setWidth(0);
        setHeight(0);
        setSize(width, height);

        if (surface == null) {
            surface = new Surface(surfaceTexture);
        }
    }

    @Override
    public void allocate(int target, int type, int level, int internalFormat) {
        // The base texture is allocated with LIMITS.getTarget(target), while the renderer receives
        // the original target.
        super.allocate(LIMITS.getTarget(target), type, level, internalFormat);

        if (LIMITS.isExternal(target)) {
            TextureRenderer renderer = this.renderer;
            if (renderer == null) {
                // An existing renderer is reused and allocated again rather than replaced.
                renderer = new TextureRenderer();
            }
            renderer.allocate(target, type, level, internalFormat);
            this.renderer = renderer;
        } else {
            this.renderer = null;
        }
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // Release surface
        if (this.surface != null) {
            this.surface.release();
        }
        surface = null;
        if (this.surfaceTexture != null) {
            this.surfaceTexture.release();
        }
        surfaceTexture = null;
    }

    public void setSize(int width, int height) {
        width = TextureMath.fitWithin(width, LIMITS.getMaxBufferSize());
        height = TextureMath.fitWithin(height, LIMITS.getMaxBufferSize());

        // The SurfaceTexture and the fields change only when the clamped size differs from the
        // current one.
        if (getWidth() != width || getHeight() != height) {
            if (surfaceTexture != null) {
                surfaceTexture.setDefaultBufferSize(width, height);
            }

            this.setWidth(width);
            this.setHeight(height);
        }
    }

    @Override
    public boolean updateFrame() {
        // Skips updateTexImage unless a new frame was signalled and still returns true, so false
        // means only that updateTexImage threw.
        if (frameAvailable.compareAndSet(true, false) && surfaceTexture != null) {
            try {
                surfaceTexture.updateTexImage();
            } catch (IllegalStateException ignored) {
                // Handle updateImage fails.
                return false;
            }

            onTextureUploaded();
        }
        return true;
    }

    @Override
    protected void generateMipmaps() {
        TextureRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.bindAndDraw(this);
        }
    }

    public void onFrameAvailable() {
        frameAvailable.set(true);
        // Raises the timestamp by one for each frame, so consumers can detect that a new frame
        // arrived.
        setTimestamp(getTimestamp() + 1);
        requestRedraw();
    }


    @Override
    public void render(int viewportX, int viewportY) {
        // The result is ignored; if latching fails, the previous image is rendered.
        updateFrame();
        TextureRenderer renderer = this.renderer;
        if (renderer != null) {
            renderer.render(viewportX, viewportY);
        } else {
            super.render(viewportX, viewportY);
        }
    }
}
