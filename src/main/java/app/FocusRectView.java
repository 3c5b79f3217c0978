/*
 * Custom view that draws a 50 dp square around each touch point and sends a matching focus area to
 * the camera. The touch position is converted to the camera's -1000..1000 coordinate space and
 * passed to the CameraManager singleton, which also gets this view as its focus listener. When the
 * camera reports a focus result, an animator set raises the square to full opacity and tints it
 * green on success or red on failure, then fades it out after one second. A running animation is
 * cancelled before a new one starts or a new square is shown.
 */
package app;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that shows the focus rect.
 */
public class FocusRectView
    extends View
    implements CameraManager.FocusListener {
    private final float density;
    @NonNull
    private final Paint paint;
    /**
     * Stroke opacity from 0 to 1; onDraw skips drawing when it is exactly 0.
     */
    private float focusAlpha;
    private int focusColor;
    private FocusArea focusRect;
    /**
     * The last animation started, kept so that a new focus result or touch can cancel it.
     */
    private Animator runningAnimator = null;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public FocusRectView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Pixels per dp, used for the 50 dp square and the 2 dp stroke.
        density = this.getResources().getDisplayMetrics().density;

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);

        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onFocusChanged(final boolean success, final CameraManager cameraManager) {
        final Animator runningAnimator = this.runningAnimator;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }

        final AnimatorSet animatorSet = new AnimatorSet();

        AnimatorSet animatorSet1 = new AnimatorSet();
        // Starts from the current colour rather than white, so an animation that replaces a
        // cancelled one continues from where the old one stopped.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(argbEvaluator, getFocusColor(), success ? 0xFF00FF00 : 0xFFFF0000);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                setFocusColor((int)valueAnimator.getAnimatedValue());
            }
        });

        // ObjectAnimator finds setFocusAlpha and getFocusAlpha by reflection through the name
        // "focusAlpha", so renaming those methods breaks the animation.
        animatorSet1.playTogether(
            ObjectAnimator.ofFloat(this, "focusAlpha", this.getFocusAlpha(), 1f),
            valueAnimator
        );
        animatorSet1.setDuration(500);

        AnimatorSet animatorSet2 = new AnimatorSet();
        // The fade-out start value is read when the set is built, not when this phase begins.
        animatorSet2.playTogether(
            ObjectAnimator.ofFloat(this, "focusAlpha", this.getFocusAlpha(), 0f)
        );
        // Holds the result colour for one second, then fades out over half a second.
        animatorSet2.setStartDelay(1000);
        animatorSet2.setDuration(500);

        animatorSet.playSequentially(animatorSet1, animatorSet2);

        this.runningAnimator = animatorSet;
        animatorSet.start();
    }

    @Deprecated
    public void setFocusAlpha(final float focusAlpha) {
        this.focusAlpha = focusAlpha;
        this.invalidate();
    }

    @Deprecated
    public float getFocusAlpha() {
        return this.focusAlpha;
    }

    @Deprecated
    protected void setFocusColor(final int color) {
        this.focusColor = color;
        this.invalidate();
    }

    protected int getFocusColor() {
        return this.focusColor;
    }

    private void showFocusRect(final FocusArea focusArea) {
        final Animator runningAnimator = this.runningAnimator;
        if (runningAnimator != null) {
            runningAnimator.cancel();
        }

        // Shows an opaque white square at once; the running animation was cancelled first so it
        // cannot overwrite these values.
        this.focusRect = focusArea;
        this.focusAlpha = 1.0f;
        this.focusColor = Color.WHITE;

        this.invalidate();
    }

    @Override
    public boolean onTouchEvent(@NonNull final MotionEvent event) {
        final boolean touchEvent = super.onTouchEvent(event);
        // Every touch event, including moves, sets a new focus area; the result of the default
        // handling is returned unchanged.
        this.focusAt(event, this.getMeasuredWidth(), this.getMeasuredHeight());
        return touchEvent;
    }

    private void focusAt(@NonNull final MotionEvent motionEvent, final int width, final int height) {
        synchronized (this) {
            // Side of the square in pixels; for example, density 2 gives d = 100, so the square
            // reaches 50 px from the touch point in each direction.
            final int d = Math.round(density * 50);
            final List<Camera.Area> focusAreas = new ArrayList<Camera.Area>();

            final FocusArea absoluteFocusArea =
                FocusArea.of((int)(motionEvent.getX() - (d / 2)),
                    (int)(motionEvent.getY() - (d / 2)),
                    (int)(motionEvent.getX() + (d / 2)),
                    (int)(motionEvent.getY() + (d / 2))
                );
            // Maps pixels to -1000..1000 as x * 2000 / width - 1000; for example, on a 1000 px
            // wide view a left edge at 450 becomes 900 - 1000 = -100.
            final FocusArea normalMeteringFocusArea =
                FocusArea.normalize(
                    (absoluteFocusArea.getLeft() * 2000f / width) - 1000f,
                    (absoluteFocusArea.getTop() * 2000f / height) - 1000f,
                    (absoluteFocusArea.getRight() * 2000f / width) - 1000f,
                    (absoluteFocusArea.getBottom() * 2000f / height) - 1000f
                );

            // The single area is given weight 1000.
            focusAreas.add(new Camera.Area(normalMeteringFocusArea.toRect(), 1000));

            this.showFocusRect(absoluteFocusArea);

            CameraManager cameraManager = CameraManager.getInstance();

            // Without a camera instance the square is still drawn, but no focus request is made.
            if (cameraManager != null) {
                cameraManager.setFocusView(this);
                cameraManager.setFocusAreas(focusAreas);
            }

            absoluteFocusArea.recycle();
            normalMeteringFocusArea.recycle();
        }
    }

    @Override
    public void onDraw(@NonNull final Canvas canvas) {
        // Also covers the state before any touch, when focusAlpha is still 0 and focusRect has not
        // been set.
        if (this.focusAlpha == 0f) {
            return;
        }
        paint.setStrokeWidth(density * 2);
        paint.setColor(this.focusColor);
        // setAlpha must come after setColor, because setColor also replaces the alpha with the
        // colour's own.
        paint.setAlpha(Math.round(this.focusAlpha * 255));

        canvas.drawRect(this.focusRect, paint);
    }
}
