/*
 * A view that cuts transparent areas through its own drawing. Each layer is a bitmap drawn at a
 * fixed position with a paint in CLEAR mode. Callers add drawable-backed layers with addDrawable
 * and drop them with clearLayers. Neither call triggers a redraw, so invalidate must follow. Each
 * layer renders its bitmap once and caches it, and onDraw reads that cache. Every invalidate on
 * this view empties all caches, so the next draw rebuilds them.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class BitmapOverlayView extends View {
    /**
     * Uses the CLEAR transfer mode, so a layer bitmap drawn with this paint erases the area it
     * covers instead of painting colour into it.
     */
    private final Paint clearPaint;
    /**
     * Holds the layers in insertion order. addDrawable is the only method that adds to it, and
     * clearLayers is the only one that empties it.
     */
    private final ArrayList<Layer> layers;

    public BitmapOverlayView(Context context) {
        // Mask 6 sets bits 2 and 4, so the delegating constructor replaces attributeSet with null
        // and defStyle with 0.
        this(context, null, 0, 6, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public BitmapOverlayView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so defStyle becomes 0 while the given attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "");
    }

    public BitmapOverlayView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        this.clearPaint = new Paint();
        this.layers = new ArrayList();
        Intrinsics.checkNotNullParameter(context, "");
        this.clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        // Makes sure onDraw is called for this view.
        setWillNotDraw(false);
        // Type 2 is LAYER_TYPE_HARDWARE, which gives the CLEAR paint an offscreen layer of this
        // view's own to erase into.
        setLayerType(2, null);
    }

    // Bits of mask mark which of the optional arguments fall back to their defaults
    public BitmapOverlayView(Context context, AttributeSet attributeSet, int defStyle, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyle);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            Iterator<Layer> it = this.layers.iterator();
            while (it.hasNext()) {
                Layer layer = it.next();
                Bitmap bitmap = layer.getBitmap();
                if (bitmap != null) {
                    // x and y are the bitmap's top-left corner in view coordinates, and the bitmap
                    // is drawn at its own pixel size with no scaling.
                    canvas.drawBitmap(bitmap, layer.getX(), layer.getY(), this.clearPaint);
                }
            }
        }
    }

    @Override
    public void invalidate() {
        super.invalidate();
        // The caches are dropped after the redraw is requested but before onDraw runs, so on that
        // draw each getBitmap calls createBitmap again.
        clearCache();
    }

    public final void clearCache() {
        Iterator<Layer> it = this.layers.iterator();
        while (it.hasNext()) {
            it.next().clearCachedBitmap();
        }
    }

    /**
     * If width or height is 0, the drawable keeps its intrinsic size (see createBitmap). The new
     * layer shows only after the view is next invalidated.
     */
    public final void addDrawable(@DrawableRes int drawable, float width, float height, float x, float y) {
        ArrayList arrayList = this.layers;
        Drawable drawable2 = getResources().getDrawable(drawable);
        Intrinsics.checkNotNullExpressionValue(drawable2, "");
        arrayList.add(new DrawableLayer(drawable2, width, height, x, y));
    }

    public final void clearLayers() {
        this.layers.clear();
    }

    static final class DrawableLayer extends Layer {
        private final Drawable drawable;
        private final float width;
        private final float height;

        public DrawableLayer(Drawable drawable, float width, float height, float x, float y) {
            super(x, y);
            Intrinsics.checkNotNullParameter(drawable, "");
            this.drawable = drawable;
            this.width = width;
            this.height = height;
        }

        @Override
        public Bitmap createBitmap() {
            Bitmap bitmap;
            // Scaling needs both sizes nonzero. If either is 0, the drawable is rendered at its
            // intrinsic size instead.
            if (width != 0.0f && height != 0.0f) {
                // Render the drawable scaled to the requested size
                bitmap = Bitmap.createBitmap((int) width, (int) height, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "");
                Canvas canvas = new Canvas(bitmap);
                // The drawable keeps its intrinsic bounds and the canvas is scaled instead. For
                // example, a 100x50 drawable requested at 200x25 gives scaleX 2 and scaleY 0.5,
                // which fills the 200x25 bitmap.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                float scaleX = width / drawable.getIntrinsicWidth();
                float scaleY = height / drawable.getIntrinsicHeight();
                new Matrix().postScale(scaleX, scaleY);
                canvas.save();
                canvas.scale(scaleX, scaleY);
                drawable.draw(canvas);
                canvas.restore();
                return bitmap;
            }
            // A BitmapDrawable's own bitmap is returned directly; this method makes no copy.
            if (drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
                Intrinsics.checkNotNullExpressionValue(bitmap, "");
            } else {
                // Any other drawable is rendered once into a new bitmap at its intrinsic size.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(bitmap, "");
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                drawable.draw(canvas);
            }
            return bitmap;
        }
    }

    abstract static class Layer {
        /**
         * Null until the first getBitmap, and null again after clearCachedBitmap.
         */
        private Bitmap cachedBitmap;
        private final float x;
        private final float y;

        public Layer(float x, float y) {
            this.x = x;
            this.y = y;
        }

        public final float getX() {
            return x;
        }

        public final float getY() {
            return y;
        }

        // Creates the bitmap lazily and keeps it until the cache is cleared
        public final Bitmap getBitmap() {
            if (cachedBitmap == null) {
                cachedBitmap = createBitmap();
            }
            return cachedBitmap;
        }

        /**
         * Drops only the reference, so the next getBitmap builds a fresh bitmap through
         * createBitmap.
         */
        public final void clearCachedBitmap() {
            cachedBitmap = null;
        }

        /**
         * Called from getBitmap, and only when no bitmap is cached.
         */
        public abstract Bitmap createBitmap();
    }
}
