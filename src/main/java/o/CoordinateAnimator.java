/*
 * Drives an integer coordinate from a start value to an end value with a ValueAnimator and reports
 * each step to an UpdateListener. setRange loads the two ends into the animator held by
 * BaseAnimator. The update callback writes the animated int into one shared CoordinateValue.
 * setFraction seeks to a point in the animation instead of playing it, and does nothing until
 * setRange has put values on the animator.
 */
package o;

import android.animation.Animator;
import android.animation.IntEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;

public class CoordinateAnimator extends BaseAnimator {
    /**
     * Both ends start at -1, so a first setRange(-1, -1) counts as unchanged and leaves the
     * animator without values.
     */
    private int endValue = -1;
    private int startValue = -1;
    /**
     * One instance is reused: each update overwrites its coordinate and hands that same object to
     * the listener.
     */
    private CoordinateValue sessionId = new CoordinateValue();

    @NonNull
    @Override 
    public Animator newAnimator() {
        return createAnimator();
    }

    @Override 
    public BaseAnimator progressTo(float f) {
        return setFraction(f);
    }

    public CoordinateAnimator(@NonNull AnimationController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    public ValueAnimator createAnimator() {
        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(350L);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                CoordinateAnimator.this.onAnimationUpdated(valueAnimator);
            }
        });
        return valueAnimator;
    }

    public CoordinateAnimator setFraction(float f) {
        Animator animator = this.animator;
        if (animator != null) {
            // Maps the fraction onto the duration. For example, 0.5 with an animationDuration of
            // 350 gives a play time of 175.
            long playTime = (long) (f * ((float) this.animationDuration));
            if (((ValueAnimator) animator).getValues() != null && ((ValueAnimator) this.animator).getValues().length > 0) {
                ((ValueAnimator) this.animator).setCurrentPlayTime(playTime);
            }
        }
        return this;
    }

    @NonNull
    public CoordinateAnimator setRange(int start, int end) {
        // Acts only when an animator exists and the range differs from the stored one, so
        // repeating the same ends doesn't rebuild the holder.
        if (!(this.animator == null || !isRangeChanged(start, end) || this.animator == null)) {
            this.startValue = start;
            this.endValue = end;
            ((ValueAnimator) this.animator).setValues(createHolder());
        }
        return this;
    }

    private PropertyValuesHolder createHolder() {
        PropertyValuesHolder holder = PropertyValuesHolder.ofInt("ANIMATION_COORDINATE", this.startValue, this.endValue);
        holder.setEvaluator(new IntEvaluator());
        return holder;
    }

    private void onAnimationUpdated(@NonNull ValueAnimator valueAnimator) {
        int intValue = ((Integer) valueAnimator.getAnimatedValue("ANIMATION_COORDINATE")).intValue();
        this.sessionId.setCoordinate(intValue);
        AnimationController.UpdateListener listener = this.updateListener;
        if (listener != null) {
            listener.onValueUpdated(this.sessionId);
        }
    }

    private boolean isRangeChanged(int start, int end) {
        if (this.startValue != start) {
            return true;
        }
        return this.endValue != end;
    }
}
