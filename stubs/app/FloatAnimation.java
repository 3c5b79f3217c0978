// Thin class: Lottie's AnimatableFloatValue (com.airbnb.lottie.model.animatable.AnimatableFloatValue) under the
// release's name app.FloatAnimation, for app.LayerParser (its keyframes are app.KeyframeValue ones).
package app;

import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.value.Keyframe;
import java.util.List;

public class FloatAnimation extends AnimatableFloatValue {

    public FloatAnimation(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }

    static FloatAnimation of(AnimatableFloatValue value) {
        return new FloatAnimation(KeyframeValue.copyAll(value.getKeyframes(), v -> v));
    }
}
