// Thin class: Lottie's AnimatableColorValue (com.airbnb.lottie.model.animatable.AnimatableColorValue) under the
// release's name app.AnimatedColorValue, for app.ShapeFillModel.
package app;

import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class AnimatedColorValue extends com.airbnb.lottie.model.animatable.AnimatableColorValue {
    public AnimatedColorValue(List<Keyframe<Integer>> keyframes) {
        super(keyframes);
    }
}
