// Thin class: Lottie's Keyframe (com.airbnb.lottie.value.Keyframe; o.Keyframe is the first commit's own copy) under
// the release's protected name o.ValueFrame: a static keyframe of one value, for o.ContentParser (ShapeStrokeParser).
package o;

public class ValueFrame<T> extends com.airbnb.lottie.value.Keyframe<T> {
    public ValueFrame(T value) {
        super(value);
    }
}
