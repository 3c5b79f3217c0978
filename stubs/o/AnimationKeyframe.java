// Thin class: Lottie's Keyframe (com.airbnb.lottie.value.Keyframe, served; its fields are read) under the release's
// name o.AnimationKeyframe, for o.FrameValueAnimation and o.KeyframeInterpolator.
package o;

import com.airbnb.lottie.value.Keyframe;

public class AnimationKeyframe<T> extends Keyframe<T> {
    public AnimationKeyframe(T value) {
        super(value);
    }
}
