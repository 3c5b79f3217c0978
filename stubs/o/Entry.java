// Thin class: Lottie's Keyframe (com.airbnb.lottie.value.Keyframe) under the release's name o.Entry, for
// o.FloatSource (Lottie's AnimatableFloatValue).
package o;

import com.airbnb.lottie.value.Keyframe;

public class Entry<T> extends Keyframe<T> {
    public Entry(T value) {
        super(value);
    }
}
