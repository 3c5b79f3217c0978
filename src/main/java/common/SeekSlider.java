/*
 * Maps the float range onto the seek bar's 0 to 1000 integer steps. setValue turns a value into
 * progress, and a drag turns progress back into a value. Each range setter re-applies the stored
 * value so the thumb moves to that value's new place. Only user drags notify the listener, so
 * setting a value from code does not echo back.
 */
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

/** The editor's slider of a panel: a seek bar over a float range (min to max, animatable by those names and "value") that reports the values the user sets and the end of a drag. */
public class SeekSlider extends FrameLayout implements SeekBar.OnSeekBarChangeListener {
    public interface OnSeekBarChangeListener {
        void onValueChanged(SeekSlider view, float value);

        void onValueChangeEnd(SeekSlider view, float value);
    }

    private static final int STEPS = 1000;
    private final SeekBar seekBar;
    private float min = 0f;
    private float max = 1f;
    private float value;
    private OnSeekBarChangeListener listener;

    public SeekSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        seekBar.setMax(STEPS);
        seekBar.setOnSeekBarChangeListener(this);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    public void setAbsoluteMinMaxValue(float min, float max) {
        this.min = min;
        this.max = max;
        setValue(value);
    }

    public float getMin() {
        return min;
    }

    public void setMin(float min) {
        this.min = min;
        setValue(value);
    }

    public float getMax() {
        return max;
    }

    public void setMax(float max) {
        this.max = max;
        setValue(value);
    }

    public float getValue() {
        return value;
    }

    public void setValue(float value) {
        this.value = value;
        // With min -1 and max 1, a value of 0.5 gives (1.5 / 2) * 1000 = 750. A range with max not
        // above min gives 0 and avoids dividing by zero. The stored value itself is not clamped.
        seekBar.setProgress(max > min ? Math.round((value - min) / (max - min) * STEPS) : 0);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        if (fromUser) {
            // The value is snapped to a thousandth of the range: progress 250 with min 0 and max 1
            // gives 0.25.
            value = min + (max - min) * progress / STEPS;
            if (listener != null) {
                listener.onValueChanged(this, value);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Reports the last value a drag set, or the stored value if the drag changed nothing.
        if (listener != null) {
            listener.onValueChangeEnd(this, value);
        }
    }
}
