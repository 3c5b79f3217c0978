// Stands in for the photo editor SDK's seek bar of the camera's filter intensity (the SDK is not served):
// the intensity slider (common.IntensitySlider) under the camera screen's names.
package common;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBar extends IntensitySlider {
    public interface SeekBarListener {
        void onProgressChanged(SeekBar seekBar, float value);

        void onStopTracking(SeekBar seekBar, float value);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSeekBarChangeListener(final SeekBarListener listener) {
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onValueChanged(IntensitySlider seekBar, float value) {
                listener.onProgressChanged(SeekBar.this, value);
            }

            @Override
            public void onStartTrackingTouch(IntensitySlider seekBar, float value) {
            }
        });
    }

    public float value() {
        return getValue();
    }

    public float neutralStartPoint() {
        return getNeutralStartPoint();
    }
}
