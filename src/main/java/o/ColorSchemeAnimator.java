/*
 * Animates between two colors and their reverse over 350 ms, and reports both to a listener on
 * each frame. setColors installs two ARGB-evaluated int holders on the animator: one runs from the
 * first color to the second, and the other runs the opposite way. Each frame reads both holders by
 * name into one shared value object. applyFraction seeks to a point given as a fraction of the
 * duration, and does nothing until the holders are set.
 */
package o;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ColorSchemeAnimator
extends BaseAnimator {
    /**
     * The same instance is reused for every frame, so a listener that keeps it will see later
     * values.
     */
    private ColorAnimationValue colorState = new ColorAnimationValue();
    int fromColor;
    int toColor;

    @Override
    @NonNull
    public Animator createAnimator() {
        return this.createValueAnimator();
    }

    @Override
    public BaseAnimator setFraction(float fraction) {
        return this.applyFraction(fraction);
    }

    public ColorSchemeAnimator(@Nullable AnimationValueController.UpdateListener listener) {
        super(listener);
    }

    @NonNull
    public ValueAnimator createValueAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setDuration(350L);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener(){

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                ColorSchemeAnimator.this.onAnimatorUpdate(animation);
            }
        });
        return animator;
    }

    public ColorSchemeAnimator applyFraction(float fraction) {
        Animator animator = this.animator;
        if (animator != null) {
            // For example, a fraction of 0.5 with a duration of 350 gives a play time of 175.
            long playTime = (long)(fraction * this.duration);
            // Seeking needs values to evaluate, so it waits until setColors has installed the
            // holders.
            if (((ValueAnimator)animator).getValues() != null && ((ValueAnimator)this.animator).getValues().length > 0) {
                ((ValueAnimator)this.animator).setCurrentPlayTime(playTime);
            }
        }
        return this;
    }

    @NonNull
    public ColorSchemeAnimator setColors(int fromColor, int toColor) {
        // Holders are rebuilt only when the animator exists and one of the colors differs.
        // Repeating the same pair leaves the running values untouched, and calling before the
        // animator exists stores nothing.
        if (this.animator != null && this.colorsChanged(fromColor, toColor)) {
            this.fromColor = fromColor;
            this.toColor = toColor;
            PropertyValuesHolder colorHolder = this.createColorValues(false);
            PropertyValuesHolder colorHolderReverse = this.createColorValues(true);
            ((ValueAnimator)this.animator).setValues(colorHolder, colorHolderReverse);
        }
        return this;
    }

    PropertyValuesHolder createColorValues(boolean toDark) {
        int targetColor;
        int sourceColor;
        String name;
        // The reverse holder swaps source and target, so the two channels move in opposite
        // directions over one run.
        if (toDark) {
            name = "ANIMATION_COLOR_REVERSE";
            sourceColor = this.toColor;
            targetColor = this.fromColor;
        } else {
            name = "ANIMATION_COLOR";
            sourceColor = this.fromColor;
            targetColor = this.toColor;
        }
        PropertyValuesHolder colorHolder = PropertyValuesHolder.ofInt(name, sourceColor, targetColor);
        // ArgbEvaluator blends alpha, red, green and blue separately, so intermediate frames are
        // true color mixes rather than interpolated raw ints.
        colorHolder.setEvaluator(new ArgbEvaluator());
        return colorHolder;
    }

    private boolean colorsChanged(int fromColor, int toColor) {
        if (this.fromColor != fromColor) {
            return true;
        }
        return this.toColor != toColor;
    }

    private void onAnimatorUpdate(@NonNull ValueAnimator valueAnimator) {
        // These property names must match the ones chosen in createColorValues.
        int color = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COLOR");
        int colorReverse = (Integer)valueAnimator.getAnimatedValue("ANIMATION_COLOR_REVERSE");
        this.colorState.setColor(color);
        this.colorState.setColorReverse(colorReverse);
        AnimationValueController.UpdateListener listener = this.listener;
        if (listener != null) {
            listener.onValueUpdated(this.colorState);
        }
    }

}
