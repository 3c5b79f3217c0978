/*
 * Draws an image span centred vertically against the text's font metrics. The drawable is cached
 * through a weak reference, so it can be reloaded after being collected. getSize copies the
 * paint's metrics, so the span leaves line height unchanged, and draw reuses the same cached
 * drawable.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public class CenteredImageSpan extends ImageSpan
{
    /**
     * Held weakly so the drawable can be collected; getCachedDrawable replaces it once cleared.
     */
    private WeakReference<Drawable> drawableRef;
    
    public CenteredImageSpan(final Context context, final int n) {
        super(context, n);
    }
    
    // Returns the cached drawable, reloading and re-caching it if it has been collected.
    private Drawable getCachedDrawable() {
        Drawable drawable2 = null;
        if (this.drawableRef != null) {
            drawable2 = this.drawableRef.get();
        }
        if (drawable2 == null) {
            drawable2 = this.getDrawable();
            this.drawableRef = new WeakReference<Drawable>(drawable2);
        }
        return drawable2;
    }
    
    @Override
    public void draw(@NonNull final Canvas canvas, final CharSequence charSequence, final int n, final int n2, final float n3, final int n4, final int n5, final int n6, @NonNull final Paint paint) {
        final Drawable cachedDrawable = this.getCachedDrawable();
        // Saving and restoring the canvas keeps the translation from affecting later drawing.
        canvas.save();
        // Example: with bottom n6=100, bounds.bottom=40, intrinsic height 40, descent 10 and
        // ascent -30, the offset is 100-40+(40-10-30)/2=60.
        canvas.translate(n3, n6 - cachedDrawable.getBounds().bottom + (cachedDrawable.getIntrinsicHeight() - paint.getFontMetricsInt().descent + paint.getFontMetricsInt().ascent) / 2);
        cachedDrawable.draw(canvas);
        canvas.restore();
    }
    
    @Override
    public int getSize(final Paint paint, final CharSequence charSequence, final int n, final int n2, final Paint.FontMetricsInt fontMetricsInt) {
        final Rect bounds = this.getCachedDrawable().getBounds();
        // Metrics are copied only when the caller supplies a holder, and only the width is
        // returned.
        if (fontMetricsInt != null) {
            final Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return bounds.right;
    }
}
