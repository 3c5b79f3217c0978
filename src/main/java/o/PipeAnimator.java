/*
 * Draws a fixed 512 by 512 bitmap as a textured quad inside the transformed image region of a
 * render pass, and takes no touch input. setupGl must run before drawGl: it creates the viewport
 * scope, shape, texture and program that drawGl reads, and drawGl throws through NullChecks if any
 * is still null. The bitmap is painted and uploaded on the first draw only, guarded by
 * textureReady. Each draw fits the square into the region, maps its corners through the pass
 * transformation and feeds them to the shape before drawing four vertices.
 */
package o;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.opengl.GLES20;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

import ly.img.android.pesdk.backend.model.state.TransformSettings;
import ly.img.android.pesdk.backend.model.state.manager.StateHandler;
import ly.img.android.pesdk.backend.model.state.manager.StateObservable;

@SuppressLint({ "ViewConstructor" })
public final class PipeAnimator extends GlLayer
{
    private GlTexture texture;
    private GlShape shape;
    private ViewportScope viewport;
    private boolean textureReady;
    private TextureProgram program;
    // Four u,v pairs, one per corner; they stay constant while vertices and points are refilled on
    // every draw.
    private final float[] textureCoordinates = { 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 1.0f, 1.0f };
    // Both arrays hold four x,y pairs. points receives the mapped corners, and vertices gets a
    // copy so the two can be converted differently.
    private final float[] vertices = new float[8];
    private final float[] points = new float[8];
    private final Rect bounds = new Rect();
    private final RectF boundsF = new RectF();
    // Looked up once from the state handler; drawGl asks it for the region to draw into.
    private TransformSettings transformSettings;
    
    public PipeAnimator(final StateHandler stateHandler) {
        super(stateHandler);
        NullChecks.requireParam(stateHandler, "");
        final StateObservable observable = stateHandler.ICustomTabsCallback(TransformSettings.class);
        NullChecks.requireValue(observable, "");
        this.transformSettings = (TransformSettings)observable;
        this.setInteractive(false);
    }
    
    // Passes the 512 by 512 size and the rectangle's width and height to PooledRect.fit, then
    // centres the result on the rectangle. For a rectangle from (0,0) to (200,100), the centre is
    // (100,50). The returned pooled rect belongs to the caller, and drawGl recycles it.
    @AnyThread
    public final PooledRect fitTextureRect(final RectF rectF) {
        NullChecks.requireParam(rectF, "");
        final PooledRect fitted = PooledRect.fit(PooledRect.obtainEmpty(), 512.0, 512.0, rectF.width(), rectF.height(), false).centerAt(rectF.centerX(), rectF.centerY());
        NullChecks.requireValue(fitted, "");
        return fitted;
    }
    
    @Override
    public boolean setupGl() {
        this.viewport = new ViewportScope();
        this.shape = new GlShape(GlCoordinates.DEFAULT_VERTICES, false);
        final GlTexture glTexture = new GlTexture();
        // GL_LINEAR filtering, GL_CLAMP_TO_EDGE wrapping
        glTexture.configure(9729, 33071);
        final GlEnvironment environment = GlEnvironment.INSTANCE;
        this.texture = glTexture;
        this.program = new TextureProgram();
        return true;
    }
    
    @Override
    @WorkerThread
    protected void drawGl(final RenderPass pass) {
        NullChecks.requireParam(pass, "");
        // The bitmap upload happens here on the first draw, because setupGl only configures an
        // empty texture.
        if (!this.textureReady) {
            this.prepareTexture();
        }
        final PooledRect region = this.transformSettings.extraCallbackWithResult(pass.getTransformation());
        final PooledRect passRegion = pass.getRegion();
        final ViewportScope viewport = this.viewport;
        if (viewport == null) {
            NullChecks.throwUninitialized("");
        }
        // The viewport is enabled here and disabled at the end of the draw.
        viewport.configure(region, passRegion).enable();
        final PooledRect fitted = this.fitTextureRect(region);
        // Corners are copied out before both pooled rects are recycled, so nothing later reads a
        // recycled rect.
        fitted.copyPointsTo(this.points);
        fitted.recycle();
        region.recycle();
        final float[] points = this.points;
        final PooledMatrix matrix = PooledMatrix.obtain();
        matrix.set(pass.getTransformation());
        // Maps in place, overwriting the corners with their transformed positions; the pooled
        // matrix is recycled right after.
        matrix.mapPoints(points);
        final GlEnvironment environment = GlEnvironment.INSTANCE;
        matrix.recycle();
        // Copies all 8 floats so the two arrays can be converted separately. points is normalized
        // against the pass region and vertices is mapped to it, then both go to setData with the
        // texture coordinates.
        System.arraycopy(this.points, 0, this.vertices, 0, 8);
        final GlCoordinates.Converter converter = GlCoordinates.CONVERTER;
        ((GlCoordinates.Converter)null).normalizePointsDefault(converter, this.points, pass.getRegion(), false, 4, null);
        converter.mapToRegion(this.vertices, pass.getRegion());
        final GlShape shape = this.shape;
        if (shape == null) {
            NullChecks.throwUninitialized("");
        }
        shape.setData(this.vertices, this.textureCoordinates, this.points);
        final GlShape shape2 = this.shape;
        if (shape2 == null) {
            NullChecks.throwUninitialized("");
        }
        final TextureProgram program = this.program;
        if (program == null) {
            NullChecks.throwUninitialized("");
        }
        shape2.enable(program);
        final TextureProgram program2 = this.program;
        if (program2 == null) {
            NullChecks.throwUninitialized("");
        }
        final GlTexture glTexture = this.texture;
        if (glTexture == null) {
            NullChecks.throwUninitialized("");
        }
        program2.setTexture(glTexture);
        // Draws the four vertices set on the shape, starting at index 0.
        GLES20.glDrawArrays(5, 0, 4);
        final GlShape shape3 = this.shape;
        if (shape3 == null) {
            NullChecks.throwUninitialized("");
        }
        // Shape and viewport are disabled in the reverse order they were enabled.
        shape3.disable();
        final ViewportScope viewport2 = this.viewport;
        if (viewport2 == null) {
            NullChecks.throwUninitialized("");
        }
        viewport2.disable();
    }
    
    @WorkerThread
    private final void prepareTexture() {
        // The bitmap matches the 512 by 512 size used in fitTextureRect.
        final PooledRect rect = PooledRect.obtain(0, 0, 512, 512);
        NullChecks.requireValue(rect, "");
        final Bitmap bitmap = BitmapPainter.draw(Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888), rect, 0.0f, 0.0f);
        rect.recycle();
        final GlTexture glTexture = this.texture;
        if (glTexture == null) {
            NullChecks.throwUninitialized("");
        }
        NullChecks.requireValue(bitmap, "");
        glTexture.upload(bitmap);
        // Set only after the upload, so if an exception stops this method earlier, the next draw
        // tries again.
        this.textureReady = true;
        this.flush();
    }
    
    @Override
    public void flush() {
        super.flush();
    }
    
    // Keeps the bounds in both integer and float form; the drawing code shown here reads neither.
    @Override
    public void onBoundsChanged(final Rect rect) {
        NullChecks.requireParam(rect, "");
        this.bounds.set(rect);
        this.boundsF.set(rect);
    }
    
    @Override
    @MainThread
    public void onEvent(final LayerEvent event) {
        NullChecks.requireParam(event, "");
    }
    
    // Reports the layer as inactive and, with handlesEvent, declines every event, in line with
    // setInteractive(false) in the constructor.
    @Override
    public boolean isActive() {
        return false;
    }
    
    @Override
    public boolean handlesEvent(final LayerEvent event) {
        NullChecks.requireParam(event, "");
        return false;
    }
}
