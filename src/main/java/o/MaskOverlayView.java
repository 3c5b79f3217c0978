package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

/**
 * A dimmed layer over the camera preview with a window cut out of it in the shape of a mask
 * drawable (o.CardOverlayView: a card, or an oval for a selfie). resetOverlay clears the layer;
 * drawMask dims it and cuts the mask out at the given place and size.
 */
public class MaskOverlayView extends View {
    private Bitmap overlay;

    public MaskOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected final void resetOverlay() {
        if (overlay != null) {
            overlay.recycle();
            overlay = null;
        }
    }

    protected final void drawMask(int maskResource, float width, float height, float left, float top) {
        if (getMeasuredWidth() <= 0 || getMeasuredHeight() <= 0) {
            return;
        }
        overlay = Bitmap.createBitmap(getMeasuredWidth(), getMeasuredHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(overlay);
        canvas.drawColor(0x99000000);
        Drawable mask = ContextCompat.getDrawable(getContext(), maskResource);
        if (mask != null) {
            mask.setBounds((int) left, (int) top, (int) (left + width), (int) (top + height));
            // The mask's opaque part clears the dim layer, so the preview shows through it.
            mask.setColorFilter(new android.graphics.PorterDuffColorFilter(0xFF000000, PorterDuff.Mode.SRC_IN));
            android.graphics.Paint clear = new android.graphics.Paint();
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            int layer = canvas.saveLayer(null, clear);
            mask.draw(canvas);
            canvas.restoreToCount(layer);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (overlay != null) {
            canvas.drawBitmap(overlay, 0f, 0f, null);
        }
    }
}
