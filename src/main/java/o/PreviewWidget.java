/*
 * Draws an image or video source into a given region with OpenGL, using a downscaled base texture
 * plus, when zoomed in, a sharper texture that covers only the visible part. setImageSource stores
 * the source under the lock and starts fullLoader, which uploads the base bitmap and sets isReady.
 * setVideoSource instead points texture at the buffer texture, whose frame listener sets isReady.
 * draw only binds and unbinds the target until isReady is true. After that it draws the base
 * texture and, where that texture falls short, records the crop and requested size for partLoader,
 * which fills fullTexture and viewRegion.
 */
package o;

import android.graphics.Paint;
import android.opengl.GLES20;
import android.os.Build;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ly.img.android.pesdk.backend.decoder.ImageSource;
import ly.img.android.pesdk.backend.decoder.VideoSource;
import ly.img.android.pesdk.utils.ThreadUtils;

public final class PreviewWidget extends GlResource {
    private ImageSource imageSource;
    /**
     * Fair lock shared with both loaders; it guards the source, sizes, cropRegion, vertices and
     * viewRegion, and draw uses tryLock in its unforced path so it does not wait on a decode in
     * progress.
     */
    private final ReentrantLock lock = new ReentrantLock(true);
    /**
     * Region from the last draw that needed more detail; partLoader reads it under the lock.
     */
    private final Region cropRegion;
    /**
     * Region of the image that fullTexture currently holds; empty when no detail bitmap is loaded.
     */
    private final Region viewRegion;
    /**
     * Holds the requested width and height from the last draw that needed detail.
     */
    private final float[] vertices;
    private final ImageTexture fullTexture;
    private final ImageTexture partTexture;
    private final BufferTexture bufferTexture;
    /**
     * Base layer: partTexture for images, bufferTexture for video, null before any source is set.
     */
    private GlTexture texture;
    /**
     * Set from worker or frame callbacks once the base texture has content; draw checks it before
     * rendering anything.
     */
    private final AtomicBoolean isReady;
    private final QuadRenderer fullRenderer;
    private final QuadRenderer partRenderer;
    private final RenderTarget renderTarget;
    private final Paint paint;
    /**
     * When true, draw rebuilds partRenderer's shape with the current rotation before the next
     * detail pass.
     */
    private boolean needsUpdate;
    private int rotation;
    private int width;
    private int height;
    private VideoSource videoSource;
    private kotlin.jvm.functions.Function0<Unit> renderTask;
    private final ThreadUtils.ICustomTabsCallback renderRunnable;
    private final ThreadUtils.onRelationshipValidationResult fullLoader;
    private final ThreadUtils.onRelationshipValidationResult partLoader;

    public final @AnyThread
    int getWidth() {
        return this.width;
    }

    public final @AnyThread
    int getHeight() {
        return this.height;
    }

    /**
     * Falls back to a placeholder drawable source when no image is set; the placeholder is not
     * stored, so it is requested again on every call while imageSource is null.
     */
    private final ImageSource getOrCreateImageSource() {
        ImageSource source = this.imageSource;
        if (source == null) {
            ImageSource placeholder = ImageSource.create(Placeholders.Drawable.image);
            Intrinsics.checkNotNullExpressionValue(placeholder, "");
            source = placeholder;
        }
        return source;
    }

    public PreviewWidget() {
        Region dimension = Region.obtain();
        dimension.setEmpty();
        Unit unit = Unit.INSTANCE;
        Intrinsics.checkNotNullExpressionValue(dimension, "");
        this.cropRegion = dimension;
        Region dimension2 = Region.obtain();
        dimension2.setEmpty();
        Intrinsics.checkNotNullExpressionValue(dimension2, "");
        this.viewRegion = dimension2;
        this.vertices = new float[]{0.0f, 0.0f};
        this.isReady = new AtomicBoolean(false);
        this.fullRenderer = new QuadRenderer();
        this.partRenderer = new QuadRenderer();
        this.renderRunnable = new ThreadUtils.ICustomTabsCallback() {
            @MainThread
            public final void run() {
                kotlin.jvm.functions.Function0<Unit> renderTask = getRenderTask();
                if (renderTask != null) {
                    Unit invoke = renderTask.invoke();
                }
            }
        };
        // Thread names combine the class name, a role and the identity hash, so each widget's two
        // loaders get distinct names.
        String str = PreviewWidget.this.getClass().getName() + "Full" + System.identityHashCode(this);
        this.fullLoader = new PreviewWidget$ThumbnailLoader(str, str, this);
        String str2 = PreviewWidget.this.getClass().getName() + "Part" + System.identityHashCode(this);
        this.partLoader = new PreviewWidget$BitmapLoader(str2, str2, this);
        ImageTexture distance = new ImageTexture();
        GlTexture.setFilter$default(distance, 9987, 0, 2, null);
        this.fullTexture = distance;
        ImageTexture distance2 = new ImageTexture();
        GlTexture.setFilter$default(distance2, 9987, 0, 2, null);
        this.partTexture = distance2;
        BufferTexture anchor3 = new BufferTexture(0, 0, 3, null);
        GlTexture.setFilter$default(anchor3, 9729, 0, 2, null);
        this.bufferTexture = anchor3;
        RenderTarget anchor4 = new RenderTarget();
        anchor4.setExternalTexture(false);
        this.renderTarget = anchor4;
        Paint paint2 = new Paint();
        paint2.setAntiAlias(true);
        paint2.setFilterBitmap(true);
        this.paint = paint2;
        // Starts true so the first detail pass builds partRenderer's shape.
        this.needsUpdate = true;
    }

    // Accessors used by the loader tasks.
    public static final GlTexture getTexture(PreviewWidget widget) {
        return widget.texture;
    }

    public static final float[] getVertices(PreviewWidget widget) {
        return widget.vertices;
    }

    public static final ReentrantLock getLock(PreviewWidget widget) {
        return widget.lock;
    }

    public static final Region getViewRegion(PreviewWidget widget) {
        return widget.viewRegion;
    }

    public static final int getRotation(PreviewWidget widget) {
        return widget.rotation;
    }

    public static final ImageSource getImageSource(PreviewWidget widget) {
        return widget.getOrCreateImageSource();
    }

    public static final ImageTexture getFullTexture(PreviewWidget widget) {
        return widget.fullTexture;
    }

    public static final int getThumbnailHeight(PreviewWidget widget) {
        return widget.computeHeight();
    }

    public static final Region getCropRegion(PreviewWidget widget) {
        return widget.cropRegion;
    }

    public static final AtomicBoolean isReady(PreviewWidget widget) {
        return widget.isReady;
    }

    public final kotlin.jvm.functions.Function0<Unit> getRenderTask() {
        return this.renderTask;
    }

    public final void setRenderTask(kotlin.jvm.functions.Function0<Unit> renderTask) {
        this.renderTask = renderTask;
    }

    /**
     * A new rotation invalidates partRenderer's shape, hence the needsUpdate flag.
     */
    private final void setRotation(int i) {
        this.rotation = i;
        this.needsUpdate = true;
    }

    public final boolean hasImage() {
        return this.imageSource != null || this.videoSource != null;
    }

    @Override
    protected void onRelease() {
        this.width = 0;
        this.height = 0;
        this.fullTexture.releaseGlContext();
        GlTexture glTexture = this.texture;
        if (glTexture != null) {
            glTexture.releaseGlContext();
        }
    }

    public final ThreadUtils.ICustomTabsCallback getRenderRunnable() {
        return this.renderRunnable;
    }

    public final ThreadUtils.onRelationshipValidationResult getPartLoader() {
        return this.partLoader;
    }

    /**
     * Each buffer method below forwards to bufferTexture only on API 16 or later; below that the
     * calls do nothing.
     */
    public final void bindBufferLong(long j) {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.bindBufferLong(j);
        }
    }

    public final void bindBufferRange(long j, long j2) {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.setRangeStart(j);
            this.bufferTexture.setRangeEnd(j2);
        }
    }

    public final void bindBuffer(long j) {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.bindBuffer(j);
        }
    }

    public final void allocateBuffer() {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.allocateBuffer();
        }
    }

    public final void uploadBuffer() {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.uploadBuffer();
        }
    }

    public final void validateBuffer() {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.validateBuffer();
        }
    }

    public final void releaseBuffer() {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.releaseBuffer();
        }
    }

    public final void unbindBuffer() {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.unbindBuffer();
        }
    }

    public final void bindBufferWithFlag(long j, boolean z) {
        if (Build.VERSION.SDK_INT >= 16) {
            this.bufferTexture.bindBufferWithFlag(j, z);
        }
    }

    /**
     * Below API 16 this reports false, getBufferSize reports 0 and isBufferBound reports true.
     */
    public final boolean isBufferWarm() {
        if (Build.VERSION.SDK_INT >= 16) {
            return this.bufferTexture.isBufferWarm();
        }
        return false;
    }

    public final long getBufferSize() {
        if (Build.VERSION.SDK_INT >= 16) {
            return this.bufferTexture.getBufferSize();
        }
        return 0L;
    }

    public final boolean isBufferBound() {
        if (Build.VERSION.SDK_INT >= 16) {
            return this.bufferTexture.isBufferBound();
        }
        return true;
    }

    /**
     * Cap for thumbnail sides: the maximum texture size divided by 1.5 and truncated, e.g. 4096
     * gives 2730.
     */
    private final int computeHeight() {
        return (int) (GlTexture.Companion.getMaxTextureSize() / 1.5d);
    }

    /**
     * Switches to image mode under the lock: clears any video source, takes rotation and size from
     * the image, detaches the video from the buffer texture if it was current, and makes
     * partTexture the base texture.
     */
    public final void setImageSource(ImageSource imageSource, boolean z) {
        Intrinsics.checkNotNullParameter(imageSource, "");
        ReentrantLock reentrantLock = this.lock;
        reentrantLock.lock();
        try {
            this.imageSource = imageSource;
            this.videoSource = null;
            setRotation(imageSource.getRotation());
            Size size = imageSource.getSize();
            this.width = size.width;
            this.height = size.height;
            if (Build.VERSION.SDK_INT >= 16) {
                GlTexture skip = this.texture;
                if (!(skip instanceof BufferTexture)) {
                    skip = null;
                }
                BufferTexture behaviour = (BufferTexture) skip;
                if (behaviour != null) {
                    behaviour.clearVideoSource();
                }
            }
            this.texture = this.partTexture;
            Unit unit = Unit.INSTANCE;
        } finally {
            reentrantLock.unlock();
        }
        // Started only once the new source and texture are in place, so the thumbnail loader
        // uploads the new image into partTexture.
        this.fullLoader.onMessageChannelReady();
    }

    /**
     * Changes nothing below API 16; otherwise it points the base texture at bufferTexture and
     * hands it the video, leaving imageSource as it was.
     */
    public final void setVideoSource(VideoSource source, boolean z) {
        Intrinsics.checkNotNullParameter(source, "");
        if (Build.VERSION.SDK_INT >= 16) {
            ReentrantLock reentrantLock = this.lock;
            reentrantLock.lock();
            try {
                this.videoSource = source;
                setRotation(source.getRotation());
                Size size = source.getSize();
                this.width = size.width;
                this.height = size.height;
                BufferTexture postMessage = this.bufferTexture;
                this.texture = postMessage;
                // Frame listener: each frame marks the widget ready and signals the render
                // runnable.
                final class RenderTask extends getLinearY implements kotlin.jvm.functions.Function0 {
                    RenderTask() {
                        super(0);
                    }

                    public final void markReady() {
                        isReady.set(true);
                        getRenderRunnable().extraCallback();
                    }

                    @Override
                    public Object invoke() {
                        markReady();
                        return Unit.INSTANCE;
                    }
                }
                postMessage.setFrameListener(new RenderTask());
                this.bufferTexture.setVideoSource(source, !z);
                Unit unit = Unit.INSTANCE;
            } finally {
                reentrantLock.unlock();
            }
        }
    }

    /**
     * Returns true when the base texture lacks pixels for the request. For each axis it compares
     * min(requested, image size) with the texture size scaled by region size over image size, and
     * any excess over half a pixel counts. E.g. image width 6000, texture 2730, region 1000 wide,
     * requested 1080: 2730·1000/6000 = 455, and 1080 − 455 > 0.5 gives true. The result is always
     * false for video or when there is no texture.
     */
    private final boolean isOverlapping(Region dimension, int i, int i2) {
        VideoSource source = this.videoSource;
        boolean z = false;
        if (source != null) {
            return false;
        }
        GlTexture skip = this.texture;
        if (skip != null) {
            int min = Math.min(i, this.width);
            float f = (float) min;
            float f2 = (float) this.width;
            float f3 = skip.getWidth();
            float f5 = dimension.width() / f2;
            float f6 = (float) Math.min(i2, this.height);
            float f7 = (float) this.height;
            float f8 = skip.getHeight();
            float f9 = f6;
            float f10 = dimension.height() / f7;
            if (f - f3 * f5 <= 0.5f) {
                if (f9 - f8 * f10 <= 0.5f) {
                    return z;
                }
            }
            z = true;
            return z;
        }
        return false;
    }

    /**
     * Draws into requested and returns whether the widget was ready; z makes the detail bitmap
     * load synchronously on this thread instead of being scheduled.
     */
    public final boolean draw(Region dimension, Point requested, boolean z) {
        Intrinsics.checkNotNullParameter(dimension, "");
        Intrinsics.checkNotNullParameter(requested, "");
        boolean ready = this.isReady.get();
        if (ready) {
            Matrix content = Matrix.obtain();
            Intrinsics.checkNotNullExpressionValue(content, "");
            // The base quad covers dimension at the image's size and is rotated by the negated
            // rotation.
            QuadRenderer.updateShape$default(this.fullRenderer, dimension, null, this.width, this.height, 0, (- (float) this.rotation), 18, null);
            content.recycle();
            boolean sameWidth = Math.abs(dimension.width() - requested.getWidth()) <= 1;
            boolean overlapping = isOverlapping(dimension, requested.getWidth(), requested.getHeight());
            // Detail is wanted only when the base texture falls short and either z is set or the
            // region's width is within one pixel of the requested width.
            boolean needsPart = overlapping && (z || sameWidth);
            if (needsPart) {
                ReentrantLock reentrantLock = this.lock;
                reentrantLock.lock();
                try {
                    // Stores what partLoader will decode; it reads these values under the same
                    // lock.
                    this.vertices[0] = (float) requested.getWidth();
                    this.vertices[1] = (float) requested.getHeight();
                    this.cropRegion.set(dimension);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    reentrantLock.unlock();
                }
                if (z) {
                    getPartLoader().run();
                } else if (getLock(this).tryLock()) {
                    if (!getViewRegion(this).contains(getCropRegion(this))) {
                        getPartLoader().onMessageChannelReady();
                    }
                    getLock(this).unlock();
                }
            }
            try {
                requested.bind(true);
                GLES20.glEnable(3042);
                GLES20.glBlendFunc(770, 771);
                GlTexture skip = this.texture;
                if (skip != null) {
                    // The render target mirrors whether the current base texture is external.
                    this.renderTarget.setExternalTexture(skip.isExternalTexture());
                    QuadRenderer renderer = this.fullRenderer;
                    RenderTarget target = this.renderTarget;
                    renderer.enable(target);
                    target.setTexture(skip);
                    renderer.draw();
                    renderer.disable();
                }
                if (needsPart) {
                    if (this.viewRegion.isNotEmpty()) {
                        // Detail is drawn only when the loaded viewRegion overlaps the requested
                        // region; without z the lock must be free and is released after drawing,
                        // while with z it is not taken here.
                        if (dimension.overlaps(this.viewRegion) && (z || this.lock.tryLock())) {
                            this.renderTarget.setExternalTexture(this.fullTexture.isExternalTexture());
                            if (this.needsUpdate) {
                                this.needsUpdate = false;
                                QuadRenderer partShapeRenderer = this.partRenderer;
                                // The detail quad is a unit rectangle, rebuilt only after the
                                // rotation changes; its texture shape below maps viewRegion inside
                                // dimension.
                                Region bounds = Region.obtainRect(0, 1, 1, 0);
                                Intrinsics.checkNotNullExpressionValue(bounds, "");
                                QuadRenderer.updateShape$default(partShapeRenderer, bounds, null, 1, 1, 0, (-(float) this.rotation), 18, null);
                            }
                            Matrix createMatrix = Matrix.obtain();
                            // Flips vertically around dimension's centre Y before viewRegion is
                            // mapped into it.
                            createMatrix.setScale(1.0f, -1.0f, 0.0f, dimension.centerY());
                            QuadRenderer.updateTextureShape$default(this.partRenderer, this.viewRegion, createMatrix, dimension, false, 8, null);
                            QuadRenderer renderer2 = this.partRenderer;
                            RenderTarget target2 = this.renderTarget;
                            renderer2.enable(target2);
                            target2.setTexture(this.fullTexture);
                            renderer2.draw();
                            renderer2.disable();
                            if (!z) {
                                this.lock.unlock();
                            }
                        }
                    }
                }
                GLES20.glBlendFunc(1, 771);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                requested.unbind();
            }
        } else {
            // Not ready: the target is still bound and unbound, and false is returned.
            try {
                requested.bind(true);
            } catch (Exception e2) {
                e2.printStackTrace();
            } finally {
                requested.unbind();
            }
        }
        return ready;
    }
}
