// Thin class: Lottie's AnimatableIntegerValue (com.airbnb.lottie.model.animatable.AnimatableIntegerValue) under the
// release's name app.AnimatedIntegerValue, for app.ShapeFillModel.
package app;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class AnimatedIntegerValue extends com.airbnb.lottie.model.animatable.AnimatableIntegerValue {
    public AnimatedIntegerValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
