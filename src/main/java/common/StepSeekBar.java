/*
 * Draws a gray track with a white thumb and turns horizontal touches into a value snapped to one
 * of steps equal divisions of the min to max range. A touch sets the value through
 * setPercentageProgress and then reports it to the listener, while setValue, setMin and setMax
 * only redraw. The drawing and touch code share the min, max, value and steps fields.
 */
package common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A horizontal slider of a value between min and max in a number of steps: a touch moves it to the
 * nearest step and tells the listener; a value set from code does not.
 */
public class StepSeekBar extends View {
    public interface OnSeekBarChangeListener {
        void onProgressChanged(StepSeekBar seekBar, float value);

        void onStartTrackingTouch(StepSeekBar seekBar, float value);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekBarChangeListener listener;
    private float min = 0f;
    private float max = 1f;
    private float value = 0f;
    /**
     * This is the number of divisions of the range; setSteps keeps it at 1 or more so the touch
     * rounding never divides by zero.
     */
    private int steps = 100;

    public StepSeekBar(Context context) {
        this(context, null);
    }

    public StepSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setMin(float min) {
        this.min = min;
        invalidate();
    }

    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public void setSteps(int steps) {
        this.steps = Math.max(1, steps);
    }

    public float getValue() {
        return value;
    }

    /** Also the property that the panels animate ("value"). */
    public void setValue(float value) {
        this.value = value;
        invalidate();
    }

    /** Where the value stands between min and max, from 0 to 1. */
    public float getPercentageProgress() {
        // When min equals max there is no range to divide by, so the result is 0. A value outside
        // the range gives a result below 0 or above 1.
        return max == min ? 0f : (value - min) / (max - min);
    }

    public void setPercentageProgress(float progress) {
        setValue(min + progress * (max - min));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0 || !isEnabled()) {
            return false;
        }
        // The touch x is taken within the padded width and clamped to 0..1, so a drag past either
        // edge stops at that end.
        float progress = Math.max(0f, Math.min((event.getX() - getPaddingLeft()) / width, 1f));
        // This snaps to the nearest step. With 100 steps, a touch at 0.374 gives round(37.4) = 37,
        // so the progress is 0.37; with min 0 and max 10, the value becomes 3.7.
        setPercentageProgress(Math.round(progress * steps) / (float) steps);
        if (listener != null) {
            // onStartTrackingTouch fires only on the down event, before that event's
            // onProgressChanged; later moves report progress only.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                listener.onStartTrackingTouch(this, value);
            }
            listener.onProgressChanged(this, value);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float centerY = getHeight() / 2f;
        // The progress is clamped so that a value set from code outside min..max still draws the
        // thumb on the track.
        float thumbX = left + (right - left) * Math.max(0f, Math.min(getPercentageProgress(), 1f));
        paint.setColor(Color.GRAY);
        canvas.drawRect(left, centerY - 2, right, centerY + 2, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(thumbX, centerY, getHeight() / 4f, paint);
    }
}
