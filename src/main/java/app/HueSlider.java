/*
 * Vertical hue picker that turns the inherited slider fraction into a hue in degrees and paints a
 * full-spectrum gradient behind the indicator. When the base slider reports a new fraction,
 * onValueChanged converts it and setHue stores it, schedules a redraw and tells the listener.
 * setHueSelection takes the same path for values set from outside, but without notifying. The
 * gradient is rebuilt from the inherited bounds on every size change, and onDraw places the
 * indicator by inverting the hue mapping.
 */
package app;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import ly.img.android.pesdk.utils.ThreadUtils;

public class HueSlider extends SliderWidget {
    @NonNull
    private final Paint paint;
    private Shader gradient;
    private OnHueChangedListener listener;
    final int hueRange;
    private float hue;

    public interface OnHueChangedListener {
        void onHueChanged(float hue);
    }

    public HueSlider(Context context) {
        this(context, null);
    }

    public HueSlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HueSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.hueRange = 360;
        this.hue = 0.0f;
        this.paint = new Paint();
        setWillNotDraw(false);
    }

    public void setListener(OnHueChangedListener onHueChangedListener) {
        this.listener = onHueChangedListener;
    }

    @Override
    protected void onValueChanged(float f) {
        // Inverts the fraction so that the top is 360 and the bottom is 0: a fraction of 0.25
        // gives 360 - 90 = 270 degrees.
        setHue(360.0f - (360.0f * f), true);
    }

    // One color stop per hue degree, running from 360 down to 0.
    private void updateGradient() {
        // 361 slots give both ends, 360 and 0, a stop of their own.
        float[] positions = new float[361];
        int[] colors = new int[361];
        int i = 0;
        while (i <= 360) {
            int hueDegrees = 360 - i;
            positions[i] = ((float) i) / 360.0f;
            colors[i] = Color.HSVToColor(new float[]{(float) hueDegrees, 1.0f, 1.0f});
            i++;
        }
        // Start and end x are equal, so the color changes only from top to bottom; CLAMP repeats
        // the end colors outside the bounds.
        this.gradient = new LinearGradient(this.bounds.left, this.bounds.top, this.bounds.left, this.bounds.bottom, colors, positions, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateGradient();
    }

    private void setHue(float f, boolean notifyListener) {
        this.hue = f;
        // invalidate may only be called on the UI thread, so calls from other threads schedule the
        // redraw with postInvalidate instead.
        if (ThreadUtils.isMainThread()) {
            invalidate();
        } else {
            postInvalidate();
        }
        // setHueSelection passes false, so values set from outside are not echoed back to the
        // listener.
        if (this.listener != null && notifyListener) {
            this.listener.onHueChanged(this.hue);
        }
    }

    public void setHueSelection(float f) {
        setHue(f, false);
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        this.tempRect.set(0.0f, 0.0f, (float) getWidth(), (float) getHeight());
        this.paint.setShader(this.gradient);
        canvas.drawRoundRect(this.bounds, this.cornerRadius * 2.0f, this.cornerRadius * 2.0f, this.paint);
        // Reverses the mapping in onValueChanged: hue 270 puts the indicator at (360 - 270) / 360
        // = 0.25.
        drawIndicator(canvas, (360.0f - this.hue) / 360.0f);
    }
}
