// Stands in for Lottie's BaseKeyframeAnimation (com.airbnb.lottie.animation.keyframe.BaseKeyframeAnimation: its
// getValue is package-private and runs over the served Keyframe) under the release's name o.FrameValueAnimation, with
// the members o.KeyframeInterpolator (Lottie's TextKeyframeAnimation) calls: getFrameValue (getValue) is overridden,
// valueCallback, getProgress, getInterpolatedFraction (getInterpolatedCurrentKeyframeProgress), setValueCallback.
package o;

import java.util.List;

public abstract class FrameValueAnimation {
    final List<? extends AnimationKeyframe<?>> keyframes;
    protected FrameValueCallback valueCallback;
    // Lottie's setProgress is not called here, so the animation stays at its start.
    private float progress;

    FrameValueAnimation(List<? extends AnimationKeyframe<?>> keyframes) {
        this.keyframes = keyframes;
    }

    abstract Object getFrameValue(AnimationKeyframe keyframe, float keyframeProgress);

    public float getProgress() {
        return progress;
    }

    // The current keyframe's interpolator over the linear progress through it; 0 for a static keyframe.
    float getInterpolatedFraction() {
        AnimationKeyframe<?> keyframe = null;
        for (AnimationKeyframe<?> candidate : keyframes) {
            keyframe = candidate;
            if (candidate.containsProgress(progress)) {
                break;
            }
        }
        if (keyframe == null || keyframe.isStatic() || keyframe.interpolator == null) {
            return 0.0f;
        }
        float start = keyframe.getStartProgress();
        return keyframe.interpolator.getInterpolation((progress - start) / (keyframe.getEndProgress() - start));
    }

    public void setValueCallback(FrameValueCallback valueCallback) {
        this.valueCallback = valueCallback;
    }
}
