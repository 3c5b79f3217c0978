// Thin class: Lottie's Keyframe (com.airbnb.lottie.value.Keyframe) under the protected name o.Entry (o.Keyframe is the
// first commit's own copy), the keyframes o.FloatSource (AnimatableFloatValue) is built from.
package o;

public class Entry<T> extends com.airbnb.lottie.value.Keyframe<T> {
    public Entry(T value) {
        super(value);
    }
}
