package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A vertical slider of the colour picker (hue and alpha): a touch sets its value, from 0 at the top
 * to 1 at the bottom, and a bar marks the value.
 */
public abstract class SliderWidget extends View {
    protected final RectF bounds = new RectF();
    protected final RectF sliderRect = new RectF();
    protected final RectF tempRect = new RectF();
    protected final float cornerRadius;
    private final Paint indicatorPaint = new Paint();

    public SliderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        cornerRadius = 2 * getResources().getDisplayMetrics().density;
        indicatorPaint.setColor(Color.WHITE);
    }

    /** The value that a touch set, from 0 to 1. */
    protected abstract void onValueChanged(float value);

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        bounds.set(0, 0, w, h);
        sliderRect.set(bounds);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if ((action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) && getHeight() > 0) {
            onValueChanged(Math.max(0f, Math.min(event.getY() / getHeight(), 1f)));
        }
        return true;
    }

    /** Draws the bar that marks the value, a fraction of the height. */
    protected void drawIndicator(Canvas canvas, float fraction) {
        float y = bounds.height() * fraction;
        canvas.drawRect(bounds.left, y - cornerRadius, bounds.right, y + cornerRadius, indicatorPaint);
    }
}
