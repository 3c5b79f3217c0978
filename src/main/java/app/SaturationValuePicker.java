/*
 * Draws a saturation and value square for one hue and turns touches into a colour. A size change
 * recomputes the content rectangle, the thumb bitmap and the two gradients. setHue and setColor
 * rebuild the gradients and request a redraw, while touches only move the stored saturation and
 * darkness fractions. Horizontal position maps to saturation, from 0 at the left to 1 at the
 * right. Vertical position maps to darkness (1 minus HSV value), from 0 at the top to 1 at the
 * bottom. The listener receives the opaque HSV colour on touch, and on setHue when notify is set.
 */
package app;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import ly.img.android.pesdk.utils.ThreadUtils;

import common.FloatRect;

public class SaturationValuePicker extends View {
    /**
     * View bounds minus padding, refreshed in onSizeChanged and used as the gradient endpoints.
     */
    private final RectF contentRect;

    private final float density;
    /**
     * Copy of contentRect, used for painting and for mapping touch coordinates to 0..1 fractions.
     */
    @NonNull
    private final RectF drawRect;
    private OnColorChangedListener listener;
    private Shader saturationShader;
    private Shader darknessShader;
    protected Bitmap thumbBitmap;
    @NonNull
    private final Paint paint;
    private float hue = 0.0f;
    /**
     * Also the thumb's horizontal fraction of drawRect.
     */
    private float saturation = 0.0f;
    /**
     * Stored as 1 minus HSV value, so 0 means full brightness; also the thumb's vertical fraction.
     */
    private float darkness = 0.0f;

    public SaturationValuePicker(@NonNull Context context) {
        this(context, null);
    }

    public SaturationValuePicker(@NonNull Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SaturationValuePicker(@NonNull Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        this.contentRect = new RectF();
        this.paint = new Paint();
        this.drawRect = new RectF();
        this.density = getResources().getDisplayMetrics().density;
        // A View may skip onDraw unless this is cleared, and then the gradients would never be
        // painted.
        setWillNotDraw(false);
    }

    public void setHue(float hue, boolean notify) {
        this.hue = hue;
        // The gradients depend on hue, so they are rebuilt before the redraw.
        updateShaders();
        notifyListener(notify);
        // invalidate may only be called on the UI thread; other threads go through postInvalidate.
        if (ThreadUtils.isMainThread()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    public void setListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    private void updateShaders() {
        // The overlay runs from the hue at alpha 0 (fully transparent) at the top to opaque black
        // at the bottom, so painted over the saturation strip it darkens toward the bottom.
        int[] darknessColors = {Color.HSVToColor(0, new float[]{this.hue, 1.0f, 1.0f}), Color.HSVToColor(255, new float[]{this.hue, 1.0f, 0.0f})};
        // The base strip runs from white (saturation 0, value 1) to the fully saturated hue.
        int[] saturationColors = {Color.HSVToColor(255, new float[]{this.hue, 0.0f, 1.0f}), Color.HSVToColor(255, new float[]{this.hue, 1.0f, 1.0f})};
        float width = this.contentRect.width();
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        // CLAMP keeps the end colours past the edges. Before the first size change contentRect is
        // empty, so onSizeChanged rebuilds these gradients.
        this.saturationShader = new LinearGradient(this.contentRect.left, 0.0f, this.contentRect.left + width, 0.0f, saturationColors, new float[]{0.0f, 1.0f}, tileMode);
        this.darknessShader = new LinearGradient(0.0f, this.contentRect.top, 0.0f, this.contentRect.bottom, darknessColors, new float[]{0.0f, 1.0f}, tileMode);
    }

    // Draws the ring-shaped thumb with a drop shadow into a new bitmap.
    private void createThumbBitmap() {
        float scale = this.density;
        float shadowRadius = 3.0f * scale;
        float strokeWidth = scale * 2.0f;
        float radius = scale * 9.0f;
        // With density 2: shadow 6, stroke 4, radius 18, width (18 + 6) * 2 = 48, height 4 * 2 +
        // 48 = 56. The ring then spans x 6 to 42 and y 10 to 46 around centre 28.
        float bitmapWidth = (radius + shadowRadius) * 2.0f;
        float bitmapHeight = strokeWidth * 2.0f + bitmapWidth;
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(-1);
        paint.setStrokeWidth(strokeWidth);
        // The shadow is offset downward by the stroke width, and the extra bitmap height leaves
        // room for it.
        paint.setShadowLayer(shadowRadius, 0.0f, strokeWidth, 2130706432);
        float centerY = bitmapHeight / 2.0f;
        FloatRect ovalRect = FloatRect.of(shadowRadius, centerY - radius, bitmapWidth - shadowRadius, centerY + radius);
        this.thumbBitmap = Bitmap.createBitmap((int) Math.ceil(bitmapWidth), (int) Math.ceil(bitmapHeight), Bitmap.Config.ARGB_8888);
        this.thumbBitmap.eraseColor(0);
        new Canvas(this.thumbBitmap).drawOval(ovalRect, paint);
        // The rectangle is recycled right after drawing and is not kept.
        ovalRect.recycle();
    }

    public void setColor(int color) {
        float[] hsv = new float[3];
        // Example: opaque pure red gives hsv {0, 1, 1}, so saturation 1 and darkness 0 put the
        // thumb at the top right.
        Color.colorToHSV(color, hsv);
        this.saturation = hsv[1];
        this.darkness = 1.0f - hsv[2];
        // With notify false, setting a colour from code does not call the listener, but it still
        // rebuilds the shaders and redraws.
        setHue(hsv[0], false);
    }

    private void notifyListener(boolean notify) {
        OnColorChangedListener onColorChangedListener = this.listener;
        if (onColorChangedListener != null && notify) {
            onColorChangedListener.onColorChanged(getSelectedColor());
        }
    }

    protected int getSelectedColor() {
        // The three-argument HSVToColor form yields an opaque colour. For example, hue 120,
        // saturation 0.5 and darkness 0.25 give value 0.75.
        return Color.HSVToColor(new float[]{this.hue, this.saturation, 1.0f - this.darkness});
    }

    /**
     * Always notifies and redraws. The gradients stay as they are because hue is unchanged. Touch
     * input is clamped to 0..1 before it reaches here.
     */
    protected void setSaturationAndDarkness(float saturation, float darkness) {
        this.saturation = saturation;
        this.darkness = darkness;
        notifyListener(true);
        if (ThreadUtils.isMainThread()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }

    /**
     * Every event type, including moves and releases, updates the colour, and returning true keeps
     * the rest of the gesture coming to this view. Example: for a rect 200 wide starting at x 20,
     * a touch at x 120 gives (120 - 20) / 200 = 0.5. Touches outside the rect clamp to 0 or 1.
     */
    @Override
    public boolean onTouchEvent(@NonNull MotionEvent motionEvent) {
        float clampedY;
        float x = (motionEvent.getX() - this.drawRect.left) / this.drawRect.width();
        float y = (motionEvent.getY() - this.drawRect.top) / this.drawRect.height();
        if (x < 0.0f) {
            x = 0.0f;
        } else if (x > 1.0f) {
            x = 1.0f;
        }
        if (y < 0.0f) {
            clampedY = 0.0f;
        } else if (y > 1.0f) {
            clampedY = 1.0f;
        } else {
            clampedY = y;
        }
        setSaturationAndDarkness(x, clampedY);
        return true;
    }

    /**
     * Centres the thumb bitmap on the point at the given fractions of drawRect, and draws nothing
     * before onSizeChanged has created the bitmap. A 48x56 bitmap at fractions (0.5, 0) of a
     * 200x100 rect at (20, 10) lands at left 96 and top -18.
     */
    protected void drawThumb(@NonNull Canvas canvas, float xFraction, float yFraction) {
        if (this.thumbBitmap != null) {
            canvas.drawBitmap(this.thumbBitmap, (this.drawRect.left + (this.drawRect.width() * xFraction)) - (this.thumbBitmap.getWidth() / 2.0f), (this.drawRect.top + (this.drawRect.height() * yFraction)) - (this.thumbBitmap.getHeight() / 2.0f), this.paint);
        }
    }

    /**
     * Order matters here, because contentRect must be set before updateShaders reads its edges.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.contentRect.set(getPaddingLeft(), getPaddingTop(), w - getPaddingRight(), h - getPaddingBottom());
        RectF rectF = this.drawRect;
        RectF rectF2 = this.contentRect;
        rectF.set(rectF2.left, rectF2.top, rectF2.right, rectF2.bottom);
        createThumbBitmap();
        updateShaders();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        this.paint.setShader(this.saturationShader);
        // Both passes use the same paint and a 2dp corner radius: first the saturation strip, then
        // the darkness overlay blended on top.
        canvas.drawRoundRect(this.drawRect, this.density * 2.0f, 2.0f * this.density, this.paint);
        this.paint.setShader(this.darknessShader);
        canvas.drawRoundRect(this.drawRect, this.density * 2.0f, 2.0f * this.density, this.paint);
        // Saturation and darkness serve directly as the thumb's x and y fractions.
        drawThumb(canvas, this.saturation, this.darkness);
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}
