/*
 * A TextView-based slider that shows its value as centred text over a horizontally scrolling ruler
 * of ticks, one tick per whole unit. Drawing uses an offscreen layer. The ticks are drawn first,
 * then faded toward both edges by a gradient mask, and then cut out behind the text before the
 * text itself is drawn. Touch drags shift the value relative to where the drag started. Every
 * value change is clamped to the range, refreshes the text and notifies an optional listener,
 * telling it whether the user caused the change.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;

public class ValueSlider extends TextView {

    private LinearGradient gradient;
    private float value = 0f;
    private float density = 1f;
    private RectF textBounds = new RectF();
    private float minValue = -360f;
    private float maxValue = 360f;
    private RectF bounds = new RectF();
    private Paint tickPaint;
    private Paint textPaint;
    private Paint gradientPaint;
    private float touchStartValue = 0f;

    /**
     * These are static, so their values are shared by every slider.
     */
    public static int solidColor = Color.TRANSPARENT;
    public static float strokeWidth = 2f;
    public static float markWidth = 2f;
    public static float tickSpacing = 10f;
    public static int primaryColor = 0x99FFFFFF;
    public static float endMarkHeight = 6f;
    public static int gradientEdgeColor = Color.TRANSPARENT;
    public static int gradientMiddleColor = Color.BLACK;

    private ValueChangeListener listener;

    public interface ValueChangeListener {
        void onValueChanged(ValueSlider valueSlider, float value, boolean b);
    }

    public ValueSlider(Context context) {
        this(context, null);
    }

    public ValueSlider(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ValueSlider(Context context, @Nullable AttributeSet attrs, int defStyleId) {
        super(context, attrs, defStyleId);
        TypedArray array = context.obtainStyledAttributes(defStyleId, new int[]{
                ResourceIds.attr.tickColor
        });
        primaryColor = array.getColor(0, Color.WHITE);
        array.recycle();
        tickPaint = new Paint();
        tickPaint.setStyle(Paint.Style.FILL);
        tickPaint.setColor(primaryColor);
        tickPaint.setStrokeWidth(strokeWidth * density);
        textPaint = new Paint();
        textPaint.setColor(solidColor);
        textPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        gradientPaint = new Paint();
        gradientPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        density = getResources().getDisplayMetrics().density;
        setGravity(Gravity.CENTER);
        updateTextBounds();
    }

    protected void updateTextBounds() {
        // Keeps one decimal by truncating toward zero. For example, 12.37 gives i = 123 and the
        // text "12.3", and 5 gives i = 50 and the text "5.0".
        int i = Math.round((int) (value * 10f));
        String temp = (i % 10f == 0 ? "" + (i / 10f) : (i / 10f)) + "";
        setText(temp);
        float width = getPaint().measureText(temp);
        Paint.FontMetrics metrics = getPaint().getFontMetrics();
        float height = metrics.bottom - metrics.top;
        // Centres a text-sized box in bounds; until onSizeChanged sets bounds, that box sits
        // around 0,0.
        textBounds.set(bounds.centerX() - width / 2f, bounds.centerY() -
                        height / 2f, bounds.centerX() + width / 2f, bounds.centerY() + height / 2f);
    }

    /**
     * Fits width / (tickSpacing * density) units into the view, half on each side of the value.
     * For example, 300 px with a spacing of 10 and a density of 2 gives 15 units. With a value of
     * 3, startValue is -4.5, the ticks run from -5 to 10, and tick k lands at (k + 4.5) * 20 px,
     * which puts the value at 150, the centre.
     */
    protected void drawTicks(Canvas canvas, float y, float max, float value) {
        float v = strokeWidth * density;
        ScratchRect scratchRect = ScratchRect.obtain(0, 0, v, v);

        float width = max / (tickSpacing * density);
        width /= 2f;

        float startValue = value - width;
        int i = (int)Math.floor(startValue);
        int max1 = (int)Math.ceil(value + width);
        for (; i < max1; i++) {
            float k = i;
            if (k >= minValue && k <= maxValue) {
                float x = (k - startValue) * tickSpacing * density;
                if (i == 0) {
                    // taller mark at zero
                    v = (endMarkHeight / 2f) * density;
                    // The zero mark is endMarkHeight dp tall and is centred on y. It uses its own
                    // rectangle so that scratchRect keeps its stroke-sized square for the other
                    // ticks.
                    ScratchRect markRect = ScratchRect.obtain(x, y - v, x + markWidth * density, y + v);
                    canvas.drawRect(markRect, tickPaint);
                    markRect.recycle();
                } else {
                    scratchRect.offsetTo(x, y - (strokeWidth / 2f) * density);
                    canvas.drawRect(scratchRect, tickPaint);
                }
            }
        }

        scratchRect.recycle();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The layer confines both DST_IN masks to the ticks. super draws the text afterwards,
        // outside the layer, so the text itself is never masked.
        canvas.saveLayer(bounds, null, Canvas.ALL_SAVE_FLAG);
        drawTicks(canvas, bounds.centerY(), bounds.width(), value);
        canvas.drawRect(bounds, gradientPaint);
        canvas.drawRect(textBounds, textPaint);
        canvas.restore();
        super.dispatchDraw(canvas);
    }

    public void setChangeListener(ValueChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        bounds.set(0f, 0f, (float) w, (float) h);
        updateTextBounds();
        gradient = new LinearGradient(0f, 0f, (float) w, 0f, new int[]{
                gradientEdgeColor, gradientMiddleColor, gradientEdgeColor}, new float[]{
                0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        gradientPaint.setShader(gradient);
        invalidate();
    }

    public void setMax(float value) {
        // Only the range changes here; the current value is re-clamped only on its next set.
        maxValue = value;
    }

    public void setMin(float value) {
        minValue = value;
    }

    public void setValue(float value) {
        setValueInternal(value, false);
    }

    protected void setValueInternal(float value, boolean fromUser) {
        // Clamps to [minValue, maxValue], so with the default of ±360 a value of 400 becomes 360.
        // The listener receives the clamped value even when it has not changed.
        this.value = Math.max(Math.min(value, maxValue), minValue);
        updateTextBounds();
        invalidate();
        ValueChangeListener changeListener = this.listener;
        if (changeListener != null) {
            changeListener.onValueChanged(this, this.value, fromUser);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        TouchTracker items = TouchTracker.obtain(event);
        if (items.isDown()) {
            touchStartValue = value;
        } else {
            TouchTracker.Delta event1 = items.next();
            // Each move is measured from the value saved on the down event, not from the previous
            // step. For example, a reported distance of 40 with a spacing of 10 and a density of 2
            // lowers the value by 2.
            setValueInternal(touchStartValue - (event1.distance / (tickSpacing * density)), true);
            event1.recycle();
        }
        items.recycle();
        return true;
    }
}
