// Thin class: Lottie's FloatKeyframeAnimation (com.airbnb.lottie.animation.keyframe) under the protected name o.SourceImpl,
// the animation o.FloatSource (AnimatableFloatValue) creates.
package o;

import com.airbnb.lottie.animation.keyframe.FloatKeyframeAnimation;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

class SourceImpl extends FloatKeyframeAnimation {
    SourceImpl(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
