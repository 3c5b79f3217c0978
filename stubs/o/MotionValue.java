// Thin class: Lottie's AnimatableFloatValue (served, lottie 5.2.0) under the name o.MotionValue, the rotation, start
// and end opacity, skew and skew angle of o.MotionConfig (AnimatableTransform). No member is called.
package o;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class MotionValue extends AnimatableFloatValue {
    public MotionValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
