// Stands in for the photo editor SDK's rotation slider (the SDK is not served): a seek bar over whole
// degrees between its min and max that reports each value the user sets.
package common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class RotationSlider extends SeekBar implements SeekBar.OnSeekBarChangeListener {
    public interface OnValueChangeListener {
        void onValueChanged(RotationSlider slider, float value, boolean isFinished);
    }

    private OnValueChangeListener changeListener;

    public RotationSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnSeekBarChangeListener(this);
    }

    public void setValue(float value) {
        setProgress(Math.round(value));
    }

    public void setChangeListener(OnValueChangeListener listener) {
        this.changeListener = listener;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser && changeListener != null) {
            changeListener.onValueChanged(this, progress, false);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (changeListener != null) {
            changeListener.onValueChanged(this, getProgress(), true);
        }
    }
}
