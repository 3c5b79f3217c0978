// Thin class: Lottie's AnimatableIntegerValue (com.airbnb.lottie.model.animatable.AnimatableIntegerValue) under the
// release's protected name o.IntegerValue (of: the same keyframes as a served one), for o.ContentParser
// (ShapeStrokeParser).
package o;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class IntegerValue extends AnimatableIntegerValue {
    @SuppressWarnings("unchecked")
    public IntegerValue(List<? extends Keyframe<Integer>> keyframes) {
        super((List<Keyframe<Integer>>) keyframes);
    }

    public static IntegerValue of(AnimatableIntegerValue value) {
        return new IntegerValue(value.getKeyframes());
    }
}
