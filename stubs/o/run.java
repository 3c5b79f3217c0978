// Thin class: Lottie's AnimatableFloatValue (com.airbnb.lottie.model.animatable.AnimatableFloatValue, served) under
// the release's name o.run, the start, end and offset of o.TrimPath (Lottie's ShapeTrimPath).
package o;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public class run extends com.airbnb.lottie.model.animatable.AnimatableFloatValue {
    public run(List<Keyframe<Float>> keyframes) {
        super(keyframes);
    }
}
