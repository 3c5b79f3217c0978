// Thin class: Lottie's TransformKeyframeAnimation (served, lottie 5.2.0) under the name o.MotionBuilder, what
// o.MotionConfig.toBuilder (AnimatableTransform.createAnimation) makes: it hands the config's nine parts on to a served
// AnimatableTransform, in the served constructor's order (anchor point, position, scale, rotation, opacity, start and
// end opacity, skew, skew angle).
package o;

import com.airbnb.lottie.animation.keyframe.TransformKeyframeAnimation;
import com.airbnb.lottie.model.animatable.AnimatableTransform;

public class MotionBuilder extends TransformKeyframeAnimation {
    public MotionBuilder(MotionConfig config) {
        super(new AnimatableTransform(config.easing(), config.evaluator(), config.interpolator(), config.alpha(),
                config.bounds(), config.scale(), config.rotation(), config.translation(), config.pivot()));
    }
}
