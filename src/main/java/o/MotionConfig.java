/*
 * Holds nine optional motion parts: easing, a PointF evaluator, a scale interpolator, alpha,
 * bounds, scale, rotation, translation and pivot. Every field is final and may be null, and each
 * accessor returns its field unchanged. toBuilder hands this instance to a MotionBuilder, so a
 * changed copy can be made without changing this one.
 */
package o;

import android.graphics.PointF;

import androidx.annotation.Nullable;

import com.airbnb.lottie.model.animatable.AnimatableScaleValue;

public class MotionConfig implements MotionSource {

    @Nullable
    private final MotionEasing easing;
    @Nullable
    private final MotionEvaluator<PointF, PointF> evaluator;
    @Nullable
    private final AnimatableScaleValue interpolator;
    @Nullable
    private final MotionValue alpha;
    @Nullable
    private final MotionBounds bounds;
    @Nullable
    private final MotionValue scale;
    @Nullable
    private final MotionValue rotation;
    @Nullable
    private final MotionValue translation;
    @Nullable
    private final MotionValue pivot;

    /**
     * Leaves all nine parts null.
     */
    public MotionConfig() {
        this(null, null, null, null, null, null, null, null, null);
    }

    /**
     * Stores each argument as given, with no null checks and no copying, so callers that share a
     * MotionValue share it with this config too.
     */
    public MotionConfig(
        @Nullable MotionEasing easing,
        @Nullable MotionEvaluator<PointF, PointF> evaluator,
        @Nullable AnimatableScaleValue interpolator,
        @Nullable MotionValue alpha,
        @Nullable MotionBounds bounds,
        @Nullable MotionValue scale,
        @Nullable MotionValue rotation,
        @Nullable MotionValue translation,
        @Nullable MotionValue pivot
    ) {
        this.easing = easing;
        this.evaluator = evaluator;
        this.interpolator = interpolator;
        this.alpha = alpha;
        this.bounds = bounds;
        this.scale = scale;
        this.rotation = rotation;
        this.translation = translation;
        this.pivot = pivot;
    }

    @Nullable
    public MotionEasing easing() {
        return easing;
    }

    @Nullable
    public MotionEvaluator<PointF, PointF> evaluator() {
        return evaluator;
    }

    @Nullable
    public AnimatableScaleValue interpolator() {
        return interpolator;
    }

    @Nullable
    public MotionValue alpha() {
        return alpha;
    }

    @Nullable
    public MotionBounds bounds() {
        return bounds;
    }

    @Nullable
    public MotionValue scale() {
        return scale;
    }

    @Nullable
    public MotionValue rotation() {
        return rotation;
    }

    @Nullable
    public MotionValue translation() {
        return translation;
    }

    @Nullable
    public MotionValue pivot() {
        return pivot;
    }

    /**
     * Passes this instance to the builder so it can start from these parts.
     */
    public MotionBuilder toBuilder() {
        return new MotionBuilder(this);
    }

    @Nullable
    @Override
    public MotionResult createMotion(MotionRequest request, MotionOptions options) {
        return null;
    }
}
