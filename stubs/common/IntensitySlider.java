// Stands in for the photo editor SDK's intensity slider (the SDK is not served): a seek bar over a float
// range in a number of steps, with the point that it snaps to and the neutral point that its fill starts at.
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class IntensitySlider extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public interface OnSeekBarChangeListener {
        void onValueChanged(IntensitySlider seekBar, float value);

        void onStartTrackingTouch(IntensitySlider seekBar, float value);
    }

    private float min = 0f;
    private float max = 1f;
    private float snapValue;
    private float neutralStartPoint;
    private OnSeekBarChangeListener listener;

    public IntensitySlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(this);
    }

    public void setAbsoluteMinMaxValue(float min, float max) {
        this.min = min;
        this.max = max;
    }

    public void setSteps(int steps) {
        setMax(steps);
    }

    public float getValue() {
        return min + (max - min) * getProgress() / Math.max(1, getMax());
    }

    public void setValue(float value) {
        setProgress(Math.round((value - min) / (max - min) * getMax()));
    }

    public void setSnapValue(float snapValue) {
        this.snapValue = snapValue;
    }

    public float getNeutralStartPoint() {
        return neutralStartPoint;
    }

    public void setNeutralStartPoint(float neutralStartPoint) {
        this.neutralStartPoint = neutralStartPoint;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && listener != null) {
            listener.onValueChanged(this, getValue());
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        if (listener != null) {
            listener.onStartTrackingTouch(this, getValue());
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
