// Thin class: Lottie's AnimatableFloatValue (com.airbnb.lottie.model.animatable.AnimatableFloatValue) under the
// release's protected name o.FloatValue (of: the same keyframes as a served one), for o.ContentParser (ShapeStrokeParser).
package o;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class FloatValue extends AnimatableFloatValue {
    public FloatValue(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    public static FloatValue of(AnimatableFloatValue value) {
        return new FloatValue(value.getKeyframes());
    }
}
