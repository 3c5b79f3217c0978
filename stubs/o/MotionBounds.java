// Thin class: Lottie's AnimatableIntegerValue (served, lottie 5.2.0) under the name o.MotionBounds, the opacity of
// o.MotionConfig (AnimatableTransform). No member is called.
package o;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class MotionBounds extends AnimatableIntegerValue {
    public MotionBounds(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
