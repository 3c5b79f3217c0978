// Thin class: Lottie's AnimatablePathValue (served, lottie 5.2.0) under the name o.MotionEasing, the anchor point of
// o.MotionConfig (AnimatableTransform). No member is called.
package o;

import android.graphics.PointF;

import com.airbnb.lottie.model.animatable.AnimatablePathValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class MotionEasing extends AnimatablePathValue {
    public MotionEasing(List<Keyframe<PointF>> keyframes) {
        super(keyframes);
    }
}
